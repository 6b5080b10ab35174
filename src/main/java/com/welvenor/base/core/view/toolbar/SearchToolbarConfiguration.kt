/*
 * Switches AppToolbar to search mode and receives its query-submit and back events.
 */
package com.welvenor.base.core.view.toolbar

class SearchToolbarConfiguration(
    val listener: Listener
) : AppToolbarConfiguration() {
    interface Listener {
        fun onSearchQuerySubmit(query: String)
        fun onSearchToolbarBackPressed()
    }
}
