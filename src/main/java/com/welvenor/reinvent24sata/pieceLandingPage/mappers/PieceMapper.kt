/*
 * Turns a document holding a PieceResource into a Result of LandingPagePiece for a given category.
 * map checks the document through toResult. On success it passes the non-null data to
 * getLandingPagePiece, which fills each field by handing work to the injected mappers. On failure
 * it forwards the document's errors. createShareUrl is called twice per piece, so the popular
 * comments and shareLink receive the same link built from the publish date and category.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.toResult
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionMapper
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper
import com.welvenor.reinvent24sata.feed.repository.models.PieceResource
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType
import javax.inject.Inject

class PieceMapper @Inject constructor(
    private val imageVariantsMapper: ImageVariantsMapper,
    private val reactionCounterMapper: ReactionCounterMapper,
    private val reactionMapper: ReactionMapper,
    private val commentsMapper: CommentMapper,
    private val formatDate: FormatDate,
    private val urlToDateMapper: UrlToDateMapper,
    private val shareLinkMapper: ShareLinkMapper,
    private val typeMapper: PieceCategoryToTypeMapper,
) {
    /**
     * The when branches only on the type that toResult returns and builds a fresh Result from
     * input.data or input.errors; the !! on either throws a NullPointerException if that member is
     * null in the matching case.
     */
    fun map(
        input: JsonDocument<PieceResource>,
        category: String,
    ): Result<LandingPagePiece> =
        when (input.toResult()) {
            is Result.Success -> {
                val piece = getLandingPagePiece(input.data!!, category)
                Result.Success(piece)
            }
            is Result.Failure -> Result.Failure(input.errors!!)
        }

    /**
     * id and publishFrom are required and throw if null. Missing counts become 0, and missing
     * reaction or popular comment lists become empty lists. ownReaction, previousDate and nextDate
     * stay null when their source is absent. type is derived from the category argument, not from
     * the resource.
     */
    private fun getLandingPagePiece(
        input: PieceResource,
        category: String,
    ): LandingPagePiece {
        return LandingPagePiece(
            id = input.id!!,
            title = input.title,
            content = input.content,
            image = imageVariantsMapper.map(input.image),
            type = typeMapper.map(category),
            previousDate = input.previousUrl?.let { urlToDateMapper.map(it) },
            currentDate = formatDate.toApiDate(input.publishFrom!!),
            nextDate = input.nextUrl?.let { urlToDateMapper.map(it) },
            reactionCount = input.totalReactionCount ?: 0,
            commentCount = input.commentCount ?: 0,
            reactions = reactionCounterMapper.map(input.reactions ?: emptyList()),
            ownReaction =
                input.ownReaction?.let {
                    reactionMapper.map(it)
                },
            popularComments =
                commentsMapper.mapPopularComments(
                    input = input.popularComments ?: emptyList(),
                    commentType = CommentType.TEASER,
                    createShareUrl(input, category),
                ),
            shareLink = createShareUrl(input, category),
        )
    }

    /**
     * Formats publishFrom as an API date and combines it with the category into the share link; it
     * throws if publishFrom is null.
     */
    private fun createShareUrl(
        input: PieceResource,
        category: String,
    ): String = shareLinkMapper.mapPiecesLink(formatDate.toApiDate(input.publishFrom!!), category)
}
