/*
 * Contract for adapters that track bound ad rows and release them when they are no longer needed.
 */
package com.welvenor.uicomponents

import com.welvenor.android.common.view.molecules.MoleculeAdapter

interface AdsAdapterHelper {
    fun detachAds()

    fun checkIfAdAndRemoveUnusedAds(parent: MoleculeAdapter.ViewHolder)
}
