package com.welvenor.reinvent24sata.feed.entities

/**
 * Piece category (eg. sport section)
 */
data class PieceCategory(
    val id: String,
    val code: PieceCategoryCode,
    val description: String,
    val name: String,
    val parent: PieceCategory?,
    val pieceType: PieceCategoryType?,
    val feedPieces: List<FeedPiece>,
    val isFullScreen: Boolean = false,
    val additionalText: String?,
    val logoUrl: String?,
)
