/*
 * Tells the view that the keyword subscription is now on.
 */
package com.welvenor.reinvent24sata.feed.view

internal object FeedPresenterSubscribedFor : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.keywordSubscriptionChanged(true)
    }
}
