/*
 * Tells the view that the keyword subscription is now off, as the counterpart of
 * FeedPresenterSubscribedFor.
 */
package com.welvenor.reinvent24sata.feed.view

internal object FeedPresenterUnsubscribedFromKeyword : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.keywordSubscriptionChanged(false)
    }
}
