/*
 * Turns a piece's current, previous and next dates into the view model of the landing page date
 * switcher. The current date is formatted as styled text. Each arrow is enabled, gets its active
 * icon and gets a ChangePiece interaction only when the matching neighbouring date exists. Each
 * ChangePiece carries that date together with the piece type's category.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType
import com.welvenor.uicomponents.cards.buildingblocks.LandingPageDateSwitcher
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ChangePiece
import javax.inject.Inject

class LandingPageDateSwitcherMapper @Inject constructor(private val formatDate: FormatDate) {

    fun map(
        currentDate: Date,
        previousDate: Date?,
        nextDate: Date?,
        type: PieceType,
    ): LandingPageDateSwitcher.ViewModel {
        // The date text comes from FormatDate.toDate and is styled in taz with colour black64,
        // size 16, line height 16 and letter spacing 0.29, all through getDp.
        val dateTv = PreFormattedText(
            text = formatDate.toDate(currentDate),
            styleConfig = taz.conf(
                1,
                textColor = colors.black64,
                textSize = getDp(16),
                lineHeight = getDp(16),
                letterSpacing = getDp(0.29f)
            )
        )

        // Example: with previousDate null and nextDate set, the left arrow is disabled with the
        // disabled icon and previousInteraction null. The right arrow is enabled, and its
        // ChangePiece holds nextDate and type.category.
        return LandingPageDateSwitcher.ViewModel(
            calendarIcon = R.drawable.ic_calendar,
            date = dateTv,
            previousArrowIsEnabled = previousDate != null,
            previousArrowIcon = if (previousDate != null) {
                R.drawable.ic_arrow_left
            } else {
                R.drawable.ic_arrow_left_disabled
            },
            previousInteraction = if (previousDate != null) {
                // Reuses the category of the piece type that was passed in, so only the date
                // differs from the current piece.
                ChangePiece(
                    date = previousDate,
                    type = type.category
                )

            } else {
                null
            },
            nextArrowIsEnabled = nextDate != null,
            nextArrowIcon = if (nextDate != null) {
                R.drawable.ic_arrow_right
            } else {
                R.drawable.ic_arrow_right_disabled
            },
            nextInteraction =
                if (nextDate != null) {
                    ChangePiece(
                        date = nextDate,
                        type = type.category
                    )
                } else {
                    null
                }
        )
    }
}
