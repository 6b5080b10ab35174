package com.welvenor.uicomponents.cards.buildingblocks.params

import android.view.Gravity

enum class Position {

    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    /**
     * START and END follow layout direction, so a left corner lands on the right under
     * right-to-left layout.
     */
    fun gravity(): Int {
        return when (this) {
            TOP_LEFT -> Gravity.TOP or Gravity.START
            TOP_RIGHT -> Gravity.TOP or Gravity.END
            BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
            BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
        }
    }
}
