/*
 * Builds the two styled texts of the choose-date screen for a given game: the description
 * paragraph and the more-dates button label. Each string comes from the dictionary through a
 * game-specific resource. It is then wrapped together with a style configuration in
 * PreFormattedText. The fragment later shows each text's formattedValue.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models.ChooseDateTextsViewData
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class ChooseDateTextsViewDataMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    fun map(gameType: GameType): ChooseDateTextsViewData {
        // The when is exhaustive over GameType, so adding a game forces a new resource choice here
        // and again for the button.
        val descriptionString = when (gameType) {
            GameType.SUDOKU -> dictionary.getString(R.string.brainteaser_more_dates_text_sudoku)
            GameType.CROSSWORD -> dictionary.getString(R.string.brainteaser_more_dates_text_crossword)
        }

        val descriptionText = PreFormattedText(
            text = descriptionString,
            styleConfig =
            conf(
                font =
                labGrotesque,
                textColor = colors.black100,
                textSize = 17.getDp(),
                lineHeight = 26.getDp()
            )
        )

        // Same per-game selection as the description, using the button resources instead.
        val moreButtonString = when (gameType) {
            GameType.SUDOKU -> dictionary.getString(R.string.brainteaser_more_dates_button_sudoku)
            GameType.CROSSWORD -> dictionary.getString(
                R.string.brainteaser_more_dates_button_crossword
            )
        }

        // Same font as the description, but with a white label and a taller line height, sized for
        // the button.
        val moreButtonText = PreFormattedText(
            text = moreButtonString,
            styleConfig =
            conf(
                font = labGrotesque,
                textColor = colors.white100,
                textSize = 14.getDp(),
                lineHeight = 40.getDp(),
                textStyle = 1
            )
        )

        // Description first and button label second, matching the order the fragment reads back as
        // descriptionText and moreDatesButtonText.
        return ChooseDateTextsViewData(descriptionText, moreButtonText)
    }
}
