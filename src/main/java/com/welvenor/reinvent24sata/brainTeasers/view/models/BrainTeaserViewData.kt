/*
 * Pairs a brain teaser with an optional preformatted date text, which may be null.
 */
package com.welvenor.reinvent24sata.brainTeasers.view.models

import com.welvenor.reinvent24sata.brainTeasers.entities.BrainTeaser
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class BrainTeaserViewData(
    val brainTeaser: BrainTeaser,
    val dateText: PreFormattedText?
)
