/*
 * Shows search progress on the view without switching the screen state.
 */
package com.welvenor.reinvent24sata.feed.view

internal object FeedPresenterShowSearchLoading : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.showSearchingProgress()
    }
}
