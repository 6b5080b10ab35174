/*
 * Bundles three preformatted texts for the brain teaser screen: more teasers, a random teaser and
 * thanks for playing.
 */
package com.welvenor.reinvent24sata.brainTeasers.view.models

import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class BrainTeaserTextsViewData(
    val moreBrainTeasersText: PreFormattedText,
    val randomBrainTeaserText: PreFormattedText,
    val thanksForPlayingText: PreFormattedText
)
