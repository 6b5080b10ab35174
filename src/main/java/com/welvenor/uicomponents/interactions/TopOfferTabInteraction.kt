package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.feed.TopPonudaImpression

/**
 * Top offer impression interaction.
 */
class TopOfferTabInteraction(
    val impression: TopPonudaImpression
) : MoleculeInteraction
