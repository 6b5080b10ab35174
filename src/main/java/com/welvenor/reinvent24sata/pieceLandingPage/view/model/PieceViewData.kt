/*
 * Pairs a landing-page piece with the list of layout components rendered for it.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.view.model

import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.uicomponents.cards.LayoutComponent

data class PieceViewData(
    val piece: LandingPagePiece,
    val items: List<LayoutComponent>
)
