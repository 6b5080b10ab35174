/*
 * Builds a quote-of-the-day card from the first piece of a category. The piece content becomes the
 * quote, and its title becomes an author line led by an em dash. A localized label sits above
 * them. Tapping the card opens the piece, identified by the category code and name. An engagement
 * row carries the piece's comment and reaction data plus a share link. That link is built from a
 * date that UrlToDateMapper derives from the piece's dateUrl, combined with the category code.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper
import com.welvenor.reinvent24sata.feed.entities.FeedPiece
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.QuoteOfDayCard
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import javax.inject.Inject

class QuoteOfDayViewModelMapper @Inject constructor(
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val shareLinkMapper: ShareLinkMapper,
    private val urlToDateMapper: UrlToDateMapper,
    private val dictionary: Dictionary
) {

    /**
     * Only the first feed piece is rendered, and any later pieces are ignored. The category must
     * hold at least one piece, because first() throws NoSuchElementException on an empty list.
     */
    fun map(category: PieceCategory): QuoteOfDayCard = createCard(
        category.feedPieces.first(),
        category
    )

    /**
     * Unicode em dash, placed before the author name.
     */
    private val emDash = "\u2014"

    /**
     * A null content or title falls back to an empty string through orEmpty. A piece without a
     * title therefore still gets an author row reading "— ", the dash followed by a space. The
     * engagement row and its comment interaction both key on feedPiece.id with ParentType.PIECE.
     * Opening comments from this card does not show the keyboard.
     */
    private fun createCard(feedPiece: FeedPiece, category: PieceCategory): QuoteOfDayCard = QuoteOfDayCard(
        label = PiecesLabelItem.ViewModel(
            LabelInfoViewModel.piecesLabel(dictionary.getString(R.string.feed_screen_quote_of_day_label)),
            getDp(24)
        ),
        quote = TextRow.ViewModel(
            text = PreFormattedText(
                feedPiece.content.orEmpty(),
                conf(
                    tazBlack,
                    colors.black100,
                    getDp(24),
                    getDp(25)
                )
            )
        ),
        author = TextRow.ViewModel(
            text = PreFormattedText(
                "$emDash ${feedPiece.title.orEmpty()}",
                conf(
                    taz,
                    colors.black100,
                    getDp(15),
                    getDp(18)
                )
            )
        ),
        layoutInteraction = OpenPieceInteraction(
            type = OpenPieceInteraction.from(category.code.code, category.name)
        ),
        engagement = engagementViewModelMapper.map(

            parentId = feedPiece.id,
            parentType = ParentType.PIECE,
            commentCount = feedPiece.commentCount,
            ownReaction = feedPiece.ownReaction,
            reactionCount = feedPiece.totalReactionCount,
            reactions = feedPiece.reactions,
            shareLink = shareLinkMapper.mapPiecesLink(
                urlToDateMapper.map(feedPiece.dateUrl),
                category.code.code
            ),
            isFooter = false,
            true,
            isForComment = true,
            isForReaction = true,
            commentInteraction = OpenPieceCommentsInteraction(
                parentId = feedPiece.id,
                showKeyboard = false
            )
        )
    )
}
