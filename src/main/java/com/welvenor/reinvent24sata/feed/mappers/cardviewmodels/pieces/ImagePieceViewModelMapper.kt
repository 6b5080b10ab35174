/*
 * Turns a piece category into a feed image card built from the category's first piece only. The
 * cover image mapper supplies the picture. The engagement mapper supplies the reactions, comments
 * and share row for that piece. Its share link is made from the date that UrlToDateMapper takes
 * out of the piece's dateUrl, together with the category code. Tapping the card opens the category
 * by its code and name, while the comment action opens the first piece's comments.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.pieces.ImagePieceCard
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import javax.inject.Inject

/**
 * Picture pieces (strip, Nik Titanik, …): the category's first piece as an image with its
 * engagement row; a tap opens the category's landing page. A category without pieces shows
 * nothing.
 */
class ImagePieceViewModelMapper @Inject constructor(
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val coverImageViewModelMapper: CoverImageViewModelMapper,
    private val shareLinkMapper: ShareLinkMapper,
    private val urlToDateMapper: UrlToDateMapper
) {

    fun map(category: PieceCategory): LayoutComponent {
        // An empty feedPieces list returns LayoutComponent.empty() rather than a card. Pieces
        // after the first are never read.
        val piece = category.feedPieces.firstOrNull() ?: return LayoutComponent.empty()
        // For a dateUrl such as ".../pieces/strip/<day>/?x=1", UrlToDateMapper drops the query and
        // the trailing slash and keeps <day>, which the share link then uses.
        return ImagePieceCard(
            image = coverImageViewModelMapper.map(piece),
            engagement = engagementViewModelMapper.map(
                parentId = piece.id,
                parentType = ParentType.PIECE,
                commentCount = piece.commentCount,
                ownReaction = piece.ownReaction,
                reactionCount = piece.totalReactionCount,
                reactions = piece.reactions,
                shareLink = shareLinkMapper.mapPiecesLink(urlToDateMapper.map(piece.dateUrl), category.code.code),
                commentInteraction = OpenPieceCommentsInteraction(piece.id, false)
            ),
            layoutInteraction = OpenPieceInteraction(OpenPieceInteraction.from(category.code.code, category.name))
        )
    }
}
