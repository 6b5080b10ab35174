/*
 * Collects ad rows as their view holders pass through, trims the list once it grows past the
 * threshold, and destroys every tracked row on detach.
 */
package com.welvenor.uicomponents

import com.welvenor.android.common.view.molecules.MoleculeAdapter
import com.welvenor.uicomponents.cards.buildingblocks.AD_MOB_ROW_ID
import com.welvenor.uicomponents.cards.buildingblocks.AdMobRow

open class AdsAdapterHelperImpl : AdsAdapterHelper {

    private val asThreshold = 2
    private val adViews = mutableListOf<AdMobRow>()

    override fun detachAds() {
        adViews.forEach(AdMobRow::destroy)
        adViews.clear()
    }

    override fun checkIfAdAndRemoveUnusedAds(viewHolder: MoleculeAdapter.ViewHolder) {
        if (viewHolder.view.viewId == AD_MOB_ROW_ID) {
            (viewHolder.view as? AdMobRow)?.let { adViews.add(it) }
            // Example: with threshold 2, a third ad row makes the size 3, so the two oldest are
            // destroyed and removed, leaving only the newest.
            if (adViews.size > asThreshold) {
                adViews.take(asThreshold).forEach { adMobRow ->
                    adMobRow.destroy()
                    adViews.remove(adMobRow)
                }
            }
        }
    }
}
