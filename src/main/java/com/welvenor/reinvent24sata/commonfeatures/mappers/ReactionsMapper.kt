/*
 * Maps reaction-count responses into Reactions entities tagged with the comment and reaction ids
 * the caller supplies, since neither is read from the resource. resourceToResult unwraps a JSON
 * document with toResult and maps only the success payload, so callers get a Result either way.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers

import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.toResult
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionsResource
import javax.inject.Inject

class ReactionsMapper @Inject constructor() {
    /**
     * Missing likes and dislikes default to 0, and a missing undo flag defaults to false.
     */
    fun map(input: ReactionsResource, commentId: String, reactionId: String): Reactions {
        return Reactions(
            commentId,
            reactionId,
            input.likes ?: 0,
            input.dislikes ?: 0,
            input.undo ?: false,
        )
    }

    fun map(input: List<ReactionsResource>, commentId: String, reactionId: String): List<Reactions> {
        return input.map { map(it, commentId, reactionId) }
    }

    fun resourceToResult(
        resource: JsonDocument<ReactionsResource>,
        commentId: String,
        reactionId: String,
    ): Result<Reactions> {
        // A Failure is returned unchanged, keeping its error, and only Success data goes through
        // map.
        return when (val result = resource.toResult()) {
            is Result.Success -> Result.Success(
                map(
                    result.data,
                    commentId = commentId,
                    reactionId = reactionId,
                ),
            )
            is Result.Failure -> result
        }
    }
}
