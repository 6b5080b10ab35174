/*
 * Implements the repository by sending each request through the injected network service and
 * turning the response into a Result. Comment likes and dislikes go through the reactions mapper
 * together with the matching reaction identifier. Article and piece reactions first turn the
 * reaction id into a request model, then map the returned counters as a list. Reporting a comment
 * is checked inline rather than mapped.
 */
package com.welvenor.reinvent24sata.commonfeatures.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionType
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionsMapper

import javax.inject.Inject

class CommonFeaturesRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val reactionsMapper: ReactionsMapper,
    private val reactionCounterMapper: ReactionCounterMapper,
) : CommonFeaturesRepository {
    override fun reportComment(commentId: String, parentUrl: String?): Result<Any?> {
        val response = networkService.reportComment(commentId = commentId)

        return if (response.isSuccessful()) {
            // The success payload is a bare Object, so callers can only tell that the report
            // succeeded and get no data back.
            Result.Success(Object())
        } else {
            // A failed response that carries no errors still produces a Failure, holding a newly
            // constructed Errors instance.
            Result.Failure(response.errors ?: Errors())
        }
    }

    override fun likeComment(commentId: String): Result<Reactions> {
        val response = networkService.likeComment(commentId = commentId)

        // The comment id and the LIKE identifier go to the mapper along with the raw response;
        // dislikeComment differs only in its endpoint and in passing DISLIKE.
        return reactionsMapper.resourceToResult(
            resource = response,
            commentId = commentId,
            reactionId = ReactionType.LIKE.identifier,
        )
    }

    override fun dislikeComment(commentId: String): Result<Reactions> {
        val response = networkService.dislikeComment(commentId = commentId)

        return reactionsMapper.resourceToResult(
            resource = response,
            commentId = commentId,
            reactionId = ReactionType.DISLIKE.identifier,
        )
    }

    override fun reactToArticle(articleId: String, reactionId: String): Result<List<ReactionCounter>> {
        // reactToPiece follows the same two steps: reactionId becomes a request model, and the
        // response is mapped as a list of counters.
        val event = reactionCounterMapper.toResourceFrom(reactionId)
        val response = networkService.reactToArticle(articleId = articleId, model = event)

        return reactionCounterMapper.resourceListToResult(response)
    }

    override fun reactToPiece(pieceId: String, reactionId: String): Result<List<ReactionCounter>> {
        val event = reactionCounterMapper.toResourceFrom(reactionId)
        val response = networkService.reactToPiece(pieceId = pieceId, model = event)

        return reactionCounterMapper.resourceListToResult(response)
    }
}
