/*
 * Loads one landing-page piece by category and date, or a random one, and attaches the user's own
 * reaction to it. getPieceAtDate pairs the piece request with a request for the user's reactions
 * in that category. mapToPieceResult then maps the piece and copies the matching reaction onto it.
 * getRandomPiece first lets randomJokeService obtain a maximum, picks a page from it, and reuses
 * getPieceAtDate with the date of that page's first piece.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.repository

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.CombineDifferent
import com.welvenor.android.common.coroutines.NTuple2
import com.welvenor.android.common.coroutines.transform
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.PaginationMetaMapper
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.izzy.models.Errors
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper
import com.welvenor.reinvent24sata.feed.mappers.FeedPieceMapper
import com.welvenor.reinvent24sata.feed.repository.models.PieceResource
import com.welvenor.reinvent24sata.feed.service.RandomJokeService
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceMapper

import javax.inject.Inject

class PiecesRepository @Inject constructor(
  private val networkService: NetworkService,
  private val pieceMapper: PieceMapper,
  private val feedPieceMapper: FeedPieceMapper,
  private val backgroundContext: BackgroundContext,
  private val randomJokeService: RandomJokeService,
  private val metaMapper: PaginationMetaMapper,
  private val urlToDateMapper: UrlToDateMapper
) {
  suspend fun getPieceAtDate(category: String, date: Date): Result<LandingPagePiece> {
    // Both requests go through CombineDifferent on the background context; the pair arrives as
    // result1 (the piece) and result2 (the reaction list).
    val result =
      CombineDifferent<JsonDocument<PieceResource>, JsonDocument<List<PieceResource>>>(
        backgroundContext
      ).invoke(
        {
          networkService.getPieceAtDate(
            category,
            date.string
          )
        },
        { networkService.myReactionsOnPieces(category) }
      )

    return result.transform { mapToPieceResult(it, category) }
  }

  suspend fun getRandomPiece(category: String = "vic-dana"): Result<LandingPagePiece> {
    // This must run first: when no random number is available, it stores the category's page count
    // as the maximum. If the count cannot be read, nothing is stored.
    fetchRandomJokeNumber(category)

    val randomPiece = getRandomPieceResource(category)
    return if (randomPiece != null && randomPiece.isSuccessful) {
      // Only the first piece on the chosen page is used. Its dateUrl is turned into a Date so the
      // piece is reloaded together with the user's reaction.
      val date = randomPiece.data?.first()?.dateUrl!!
      getPieceAtDate(category, urlToDateMapper.map(date))
    } else {
      // A null resource, for example when no random number exists even after
      // fetchRandomJokeNumber, fails with an empty Errors object.
      Result.Failure(randomPiece?.errors ?: Errors())
    }
  }

  private fun getRandomPieceResource(category: String) = randomJokeService.getRandomJokeNumber()
    ?.let { networkService.getPieceForPage(category, it) }

  private fun fetchRandomJokeNumber(category: String) {
    if (randomJokeService.getRandomJokeNumber() == null) {
      val meta = metaMapper.map(networkService.getMaxPiecesPages(category))?.pagesCount
      if (meta != null) {
        randomJokeService.setMaxJokeNumber(meta)
      }
    }
  }

  fun mapToPieceResult(
    it: NTuple2<JsonDocument<PieceResource>, JsonDocument<List<PieceResource>>>,
    category: String
  ): Result<LandingPagePiece> {
    val piece = pieceMapper.map(it.result1, category)
    when (piece) {
      is Result.Success -> {
        val feedPiece = feedPieceMapper.resourceListToResult(it.result2)
        when (feedPiece) {
          is Result.Success -> {
            // The reaction list is searched by piece id. For id 42 and list ids 7 and 42, the
            // second entry's ownReaction is copied; with no match, ownReaction becomes null. The
            // piece is changed in place.
            piece.data.ownReaction = feedPiece.data.find { feedPiece -> feedPiece.id == piece.data.id }?.ownReaction
          }

          is Result.Failure -> {
          }
        }
      }

      is Result.Failure -> {
      }
    }
    // A failed reaction lookup still returns the mapped piece as a success; only a failed piece
    // mapping makes the result a failure.
    return piece
  }
}
