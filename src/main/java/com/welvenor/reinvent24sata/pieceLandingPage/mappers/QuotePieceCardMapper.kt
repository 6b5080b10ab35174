/*
 * Turns a quote-of-day piece into a QuoteOfDayCard. The card holds a translated label, the quote
 * text, an author line, a date switcher built from the piece's current, previous and next dates
 * and its type, and an engagement row for reactions, sharing and comments. Every sub-model is
 * built fresh from the one piece on each call, and the mapper keeps no state beyond its injected
 * collaborators.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.QuoteOfDayCard
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction

import javax.inject.Inject

class QuotePieceCardMapper @Inject constructor(
  private val engagementViewModelMapper: EngagementViewModelMapper,
  private val landingPageDateSwitcherMapper: LandingPageDateSwitcherMapper,
  private val dictionary: Dictionary
) {
  /**
   * The optional interaction is passed through unchanged as the card's layout interaction; callers
   * that omit it get a card with none.
   */
  fun map(piece: LandingPagePiece, interaction: MoleculeInteraction? = null): QuoteOfDayCard {
    // A null content becomes an empty quote. The quote uses the 24/25 dp style and the author line
    // the 15/18 dp style. The engagement row gets the piece's id, comment count, own reaction,
    // reaction counts, reactions and share link, plus an interaction that opens this piece's
    // comments.
    return QuoteOfDayCard(
      label = PiecesLabelItem.ViewModel(
        LabelInfoViewModel.piecesLabel(dictionary.getString(R.string.feed_screen_quote_of_day_label)),
        24.dp
      ),
      quote = TextRow.ViewModel(
        text = PreFormattedText(
          text = piece.content.orEmpty(),
          styleConfig = tazBlack.conf(colors.black100, 24.dp, 25.dp)
        )
      ),
      author = TextRow.ViewModel(
        text = PreFormattedText(
          text = resolveTitle(piece),
          styleConfig = taz.conf(colors.black100, 15.dp, 18.dp)
        )
      ),
      landingPageDateSwitcher = landingPageDateSwitcherMapper.map(
        piece.currentDate, piece.previousDate, piece.nextDate, piece.type
      ),
      engagement = engagementViewModelMapper.map(
        piece.id,
        ParentType.PIECE,
        piece.commentCount,
        piece.ownReaction,
        piece.reactionCount,
        piece.reactions,
        piece.shareLink,
        true,
        true,
        false,
        true,
        commentInteraction = createCommentInteraction(piece)
      ),
      layoutInteraction = interaction
    )
  }

  private fun resolveTitle(piece: LandingPagePiece): String {
    // A title of "Anon" becomes "— Anon"; a null title gives an empty author line rather than a
    // lone dash.
    return if (piece.title == null) {
      ""
    } else {
      "$emDash ${piece.title}"
    }
  }

  private fun createCommentInteraction(piece: LandingPagePiece) =
    OpenPieceCommentsInteraction(piece.id, false)

  /**
   * Although it is declared after the methods, this property is initialized during construction,
   * so it is set before map can reach resolveTitle.
   */
  private val emDash = "—"
}
