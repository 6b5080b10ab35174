/*
 * Holds the title, comments label and id shown in a piece's toolbar.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.view.model

data class PieceToolbarViewData(
    val title: CharSequence,
    val commentsLabel: CharSequence,
    val id: String
)
