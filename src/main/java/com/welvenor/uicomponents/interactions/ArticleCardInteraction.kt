/*
 * Data-class interaction describing an article card by id, list position and share URL. It also
 * carries optional extra parameters and a flag for opening standalone.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.feed.CardInteraction
import com.welvenor.uicomponents.trackables.feed.TrackableCardPersonalizedValue

data class ArticleCardInteraction(
        val articleId: String,
        val position: Int,
        val shareUrl: String,
        val extraCardParams: ExtraCardParams? = null,
        val openStandalone: Boolean = false
) : MoleculeInteraction {

    /**
     * Tracking uses the interaction stored in TesParams; other params or null fall back to a
     * regular CardInteraction built from position and shareUrl.
     */
    override fun trackable(): Trackable.Interaction? =
            if (extraCardParams is ExtraCardParams.TesParams) {
                extraCardParams.trackInteraction
            } else {
                CardInteraction(TrackableCardPersonalizedValue.REGULAR, position, shareUrl)
            }
}
