/*
 * Pairs a list of reaction view models, empty by default, with a separately supplied preformatted
 * count that is not derived from the list.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import com.welvenor.uicomponents.cards.ReactionViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class PopularReactionsViewModel(
    val list: List<ReactionViewModel> = emptyList(),
    val count: PreFormattedText,
)
