/*
 * Stateless singleton that asks the feed view to open the UGC screen.
 */
package com.welvenor.reinvent24sata.feed.view

internal object RequestedUgcAction : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openUgc()
    }
}
