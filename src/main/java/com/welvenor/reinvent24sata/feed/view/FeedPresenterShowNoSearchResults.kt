/*
 * Renders an empty search feed for the query with a count of zero, then switches the screen to
 * content.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.view.ScreenState

internal class FeedPresenterShowNoSearchResults(private val query: String) : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.showSearchFeed(emptyList(), query, 0)
        view.switchState(ScreenState.CONTENT)
    }
}
