/*
 * One selectable reaction: its image, the ids sent back when tapped, and an optional preformatted
 * count.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.view.Image
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class ReactionViewModel(
    val image: Image,
    val reactionId: String,
    val reactionsSlug: String,
    val reactionCount: PreFormattedText?
)
