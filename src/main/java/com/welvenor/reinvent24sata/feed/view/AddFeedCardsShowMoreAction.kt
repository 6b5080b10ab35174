/*
 * Holds a list of layout components and passes it unchanged to the view's showMoreFeed when
 * invoked.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.uicomponents.cards.LayoutComponent

internal class AddFeedCardsShowMoreAction(
    private val viewModel: List<LayoutComponent>,
) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.showMoreFeed(viewModel)
    }
}
