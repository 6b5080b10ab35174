/*
 * Shows search results on the feed view together with the query and total item count. It then
 * switches to the content state and scrolls to the top.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.view.ScreenState
import com.welvenor.uicomponents.cards.LayoutComponent

internal class SearchDataLoadedAction(val viewModel: List<LayoutComponent>, val query: String, val totalItemCount: Int) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.showSearchFeed(viewModel, query, totalItemCount)
        onView.switchState(ScreenState.CONTENT)
        // Scrolling last means a new result set is shown from its first item.
        onView.scrollToTop()
    }
}
