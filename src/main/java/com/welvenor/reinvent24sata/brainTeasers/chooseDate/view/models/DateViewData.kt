/*
 * Holds one date row's preformatted date text and day text.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models

import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class DateViewData(
    val dateText: PreFormattedText,
    val dayText: PreFormattedText
)
