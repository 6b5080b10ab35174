/*
 * Stateless singleton that asks the feed view to open coupons.
 */
package com.welvenor.reinvent24sata.feed.view

internal object RequestCouponsAction : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.openCoupons()
    }
}
