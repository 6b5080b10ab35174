/*
 * Describes a label drawn on a card: styled text, corner position, angle, background color,
 * padding, margin and two flags; piecesLabel builds one preset.
 */
package com.welvenor.uicomponents.cards.buildingblocks.params

import java.util.Locale
import android.graphics.Typeface

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class LabelInfoViewModel(
    val labelText: PreFormattedText,
    val position: Position,
    val angle: Int,
    val color: Int,
    val padding: LayoutPadding,
    val margin: LayoutPadding,
    val isProminent: Boolean,
    val isLive: Boolean
) {
    companion object {
        /**
         * Uppercases the text with the device locale and styles it in italic tazBlack, white, 21
         * dp size, 30 dp line height and 0.84 dp letter spacing; it sits bottom-left at angle -2
         * with 8 dp horizontal padding, no margin, prominent and not live.
         */
        fun piecesLabel(text: String): LabelInfoViewModel =
            LabelInfoViewModel(
                PreFormattedText(
                    text.uppercase(Locale.getDefault()),
                    tazBlack.conf(
                        Typeface.ITALIC,
                        colors.white100,
                        21.dp,
                        30.dp,
                        0.84f.dp
                    )
                ),
                Position.BOTTOM_LEFT,
                -2,
                AppUi.configuration.colors.sectionNewsAndBreaking,
                LayoutPadding {
                    horizontal = mediumPadding
                },
                LayoutPadding.NONE,
                true,
                false
            )
    }
}
