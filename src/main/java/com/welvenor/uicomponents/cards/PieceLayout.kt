/*
 * Contract for layouts that can supply an engagement view model when asked.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.uicomponents.cards.buildingblocks.Engagement

interface PieceLayout {
    fun engagement(): Engagement.ViewModel
}
