/*
 * Keeps a parent, a position and a brand name private and exposes them only through the tracking
 * object that trackable builds from them.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.feed.TopPonudaInteraction
import com.welvenor.uicomponents.trackables.feed.TrackableTopPonudaParent
import com.welvenor.uicomponents.trackables.feed.TrackableTopPonudaPosition

class TopOfferItemInteraction(
    private val trackableTopPonudaParent: TrackableTopPonudaParent,
    private val trackableTopPonudaPosition: TrackableTopPonudaPosition,
    private val brandName: String
) : MoleculeInteraction {
    /**
     * Creates a new TopPonudaInteraction on every call, passing the three constructor values in
     * parent, position, brand order; outside code has no other way to read these values.
     */
    override fun trackable(): TopPonudaInteraction {
        return TopPonudaInteraction(trackableTopPonudaParent, trackableTopPonudaPosition, brandName)
    }
}
