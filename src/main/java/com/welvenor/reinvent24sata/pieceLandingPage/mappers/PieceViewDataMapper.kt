/*
 * Builds the landing-page view data for one piece. The result is a list whose first element is the
 * piece's own card, chosen by piece type, followed by the popular-comment rows; the list is
 * wrapped together with the piece in PieceViewData.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType
import com.welvenor.reinvent24sata.pieceLandingPage.view.model.PieceViewData
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction

import javax.inject.Inject

class PieceViewDataMapper @Inject constructor(
  private val popularPieceCommentViewModelMapper: PiecePopularCommentViewModelMapper,
  private val imagePieceCardMapper: ImagePieceCardMapper,
  private val quotePieceCardMapper: QuotePieceCardMapper,
  private val jokePieceCardMapper: JokePieceCardMapper,
  private val youtubeApiKeyFactory: YoutubeApiKeyFactory,
  private val videoPlayButtonTextMapper: VideoPlayButtonTextMapper
) {

  fun map(piece: LandingPagePiece): PieceViewData {
    // Comment rows come from the piece's popular comments and its total comment count, and each
    // row is wired to open this piece's comments. The result is copied into a mutable list so the
    // card can be inserted.
    val comments = popularPieceCommentViewModelMapper
      .map(piece.popularComments, piece.commentCount, createCommentInteraction(piece), true).toMutableList()
    // Index 0 keeps the card above every comment row, even when the card is empty.
    comments.add(0, createCard(piece))

    return PieceViewData(piece, comments)
  }

  private fun createCommentInteraction(piece: LandingPagePiece) =
    OpenPieceCommentsInteraction(piece.id, false)

  /**
   * This when is an expression with no else branch, so every PieceType subtype must be listed
   * here. Embed and Other still yield an empty component, so the card slot always exists.
   */
  private fun createCard(piece: LandingPagePiece): LayoutComponent =
    when (piece.type) {
      is PieceType.NikType,
      is PieceType.Plenkologija,
      is PieceType.ZokijevaBudilica,
      is PieceType.Strip,
      -> imagePieceCardMapper.map(piece)

      is PieceType.Embed -> LayoutComponent.empty()

      is PieceType.QuoteOfDay -> quotePieceCardMapper.map(piece)
      is PieceType.JokeOfDay -> jokePieceCardMapper.map(piece)
      is PieceType.Other -> LayoutComponent.empty()
    }

}
