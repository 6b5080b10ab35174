/*
 * Picks the ad cards out of a list of layout components and asks the view to refresh those ad
 * zones.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.ads.AdCard

internal class RefreshAdZonesAction(private val layoutComponents: List<LayoutComponent>) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        // filterIsInstance keeps only AdCard elements, in their original order. If there are none,
        // an empty list is still passed on.
        val adCards = layoutComponents.filterIsInstance<AdCard>()
        onView.refreshAdZones(adCards)
    }
}
