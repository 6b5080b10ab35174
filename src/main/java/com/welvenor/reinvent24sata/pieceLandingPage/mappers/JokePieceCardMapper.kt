/*
 * Builds a JokeOfDayCard for the piece landing page from one LandingPagePiece. It stacks a
 * translated label, the piece title and content as styled text rows, a date switcher from
 * LandingPageDateSwitcherMapper and an engagement row from EngagementViewModelMapper. A null title
 * or content becomes an empty string, so the card is still built for a piece without text. The
 * optional click is passed through as the layout interaction.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.JokeOfDayCard
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import javax.inject.Inject

class JokePieceCardMapper @Inject constructor(
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val landingPageDateSwitcherMapper: LandingPageDateSwitcherMapper,
    private val dictionary: Dictionary,
) {

    fun map(
        piece: LandingPagePiece,
        onClick: MoleculeInteraction? = null,
    ): JokeOfDayCard {
        // The label text is looked up in the Dictionary rather than taken from the piece, and the
        // coloured offset height is getDp(20).
        val label = PiecesLabelItem.ViewModel(
            label = LabelInfoViewModel.piecesLabel(
                text = dictionary.getString(R.string.feed_screen_joke_of_day_label)
            ),
            colouredOffsetHeight = getDp(20)
        )

        // The title uses the tazBlack style at size 37.8 with line height 39, larger than the
        // content row below, which uses taz at 18.8 with line height 24; every size goes through
        // getDp.
        val title = TextRow.ViewModel(
            text = PreFormattedText(
                text = piece.title ?: "",
                styleConfig = tazBlack.conf(
                    textColor = colors.black100,
                    textSize = getDp(37.8f),
                    lineHeight = getDp(39),
                )
            )
        )

        val description = TextRow.ViewModel(
            text = PreFormattedText(
                text = piece.content ?: "",
                styleConfig = taz.conf(
                    textColor = colors.black100,
                    textSize = getDp(18.8f),
                    lineHeight = getDp(24),
                )
            )
        )

        // Same call as in ImagePieceCardMapper, so each arrow is enabled only where the piece has
        // a previous or next date.
        val dateSwitcher = landingPageDateSwitcherMapper.map(
            currentDate = piece.currentDate,
            previousDate = piece.previousDate,
            nextDate = piece.nextDate,
            type = piece.type
        )

        // Engagement settings match ImagePieceCardMapper: reactions and comments are enabled, the
        // row is not a footer, and the comment interaction carries the piece id.
        val engagement = engagementViewModelMapper.map(
            parentId = piece.id,
            parentType = ParentType.PIECE,
            commentCount = piece.commentCount,
            ownReaction = piece.ownReaction,
            reactionCount = piece.reactionCount,
            reactions = piece.reactions,
            shareLink = piece.shareLink,
            canReact = true,
            isForReaction = true,
            isFooter = false,
            isForComment = true,
            commentInteraction = createCommentInteraction(piece)
        )

        // The content row fills the card's joke slot.
        return JokeOfDayCard(
            label = label,
            title = title,
            joke = description,
            landingPageDateSwitcher = dateSwitcher,
            engagement = engagement,
            layoutInteraction = onClick
        )
    }

    /**
     * A new interaction is built for each card from the piece id alone.
     */
    private fun createCommentInteraction(
        piece: LandingPagePiece
    ) = OpenPieceCommentsInteraction(piece.id, false)
}
