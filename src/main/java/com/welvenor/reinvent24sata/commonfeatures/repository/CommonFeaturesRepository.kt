/*
 * Declares the comment and reaction operations run against the backend, each returning a Result so
 * callers branch on success or failure instead of catching errors.
 */
package com.welvenor.reinvent24sata.commonfeatures.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions

interface CommonFeaturesRepository {
    fun reportComment(commentId: String, parentUrl: String?): Result<Any?>
    fun likeComment(commentId: String): Result<Reactions>
    fun dislikeComment(commentId: String): Result<Reactions>
    fun reactToArticle(articleId: String, reactionId: String): Result<List<ReactionCounter>>
    fun reactToPiece(pieceId: String, reactionId: String): Result<List<ReactionCounter>>
}
