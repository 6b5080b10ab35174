/*
 * Builds a KantonaDrawable of initials from hex color strings, with a default style of 80dp white
 * text. Blank inputs fall back to defaults: two spaces for the text, the sport section color for
 * the background and white for the text. A non-blank string that Color.parseColor cannot read
 * makes it throw IllegalArgumentException.
 */
package com.welvenor.uicomponents

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack

class KantonaImageGenerator {

    private val defaultColor = AppUi.configuration.colors.sectionSport
    private val defaultFontColor = AppUi.configuration.colors.white100

    fun generate(
        initialsParameter: String,
        fontColorHex: String,
        backgroundColorHex: String,
        textStyle: StyleTextSpan.Config = conf(
            font = tazBlack,
            textColor = colors.white100,
            textSize = 80.dp,
            lineHeight = 160.dp
        )
    ): Drawable {

        val initials = if (initialsParameter.isBlank()) "  " else initialsParameter
        val bgColor = if (backgroundColorHex.isBlank()) {
            defaultColor
        } else {
            Color.parseColor(backgroundColorHex)
        }
        val textColor = if (fontColorHex.isBlank()) {
            defaultFontColor
        } else {
            Color.parseColor(fontColorHex)
        }

        // The resolved text color replaces the one in textStyle, so a caller's style keeps its
        // font and size but not its color.
        return KantonaDrawable(initials, textStyle.copy(textColor = textColor), bgColor)
    }
}
