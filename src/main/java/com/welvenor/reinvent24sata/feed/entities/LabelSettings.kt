/*
 * Describes how a label is drawn: its color, prominent and alternative flags, angle and position
 * on a card.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.android.common.view.AppUi
import com.welvenor.uicomponents.cards.buildingblocks.params.Position

data class LabelSettings(
    val color: Int,
    val isProminent: Boolean,
    val isAlternative: Boolean,
    val angle: Int,
    val position: Position,
) {
    companion object {
        /**
         * Reads the color from the app-wide configuration at each call, with no rotation and
         * bottom-left placement.
         */
        fun default(): LabelSettings = LabelSettings(
            color = AppUi.configuration.colors.sectionNewsAndBreaking,
            isProminent = false,
            isAlternative = false,
            angle = 0,
            position = Position.BOTTOM_LEFT,
        )
    }
}
