/*
 * Tells the feed view that loading the next page of cards has ended.
 */
package com.welvenor.reinvent24sata.feed.view

internal object AddFeedCardsErrorAction : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.setLoadingNextEnded()
    }
}
