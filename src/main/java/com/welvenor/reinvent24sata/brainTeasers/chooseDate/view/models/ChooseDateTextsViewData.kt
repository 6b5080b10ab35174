/*
 * Carries the choose-date screen's preformatted description and the label of its more-dates
 * button.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models

import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class ChooseDateTextsViewData(
    val descriptionText: PreFormattedText,
    val moreDatesButtonText: PreFormattedText
)
