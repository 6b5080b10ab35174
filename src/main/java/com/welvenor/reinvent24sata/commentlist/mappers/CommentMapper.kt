/*
 * Turns repository comment resources into Comment entities, filling absent counters with zero,
 * absent flags with false and absent text with an empty string. The single-item map passes nested
 * replies to the list map, which calls back into the single-item map with CommentType.REPLY.
 * Replies are therefore mapped recursively and carry the parent's article id and link. The
 * popular-comment variants fill the same fields but always leave replies empty, and toResourceFrom
 * wraps typed text in a resource.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.feed.mappers.UserMapper
import javax.inject.Inject

class CommentMapper @Inject internal constructor(
    private val userMapper: UserMapper,
    private val dateMapper: DateMapper
) {

    /**
     * Requires input.id and input.postedBy to be non-null; if either is missing, the !! throws a
     * NullPointerException.
     */
    fun map(
        input: CommentResource,
        commentType: CommentType,
        articleId: String?,
        articleLink: String?
    ): Comment = Comment(
        id = input.id!!, //TODO do not force
        content = input.content ?: "",
        createdDate = dateMapper.map(input.createdDate),
        likes = input.likes ?: 0,
        dislikes = input.dislikes ?: 0,
        repliesCount = input.repliesCount ?: 0,
        likedByLoggedInUser = input.likedByLoggedInUser ?: false,
        dislikedByLoggedInUser = input.dislikedByLoggedInUser ?: false,
        reportedByLoggedInUser = input.reportedByLoggedInUser ?: false,
        author = userMapper.map(input.postedBy!!),
        replies =
        if (input.replies?.isValid() == true) {
            // Replies are mapped only when isValid passes; a null or empty list, or a first reply
            // lacking content or author, gives an empty list.
            map(input.replies!!, CommentType.REPLY, articleId, articleLink)
        } else {
            emptyList()
        },
        commentType = commentType,
        articleId = articleId,
        articleLink = articleLink

    )

    fun mapPopularComments(
        input: CommentResource,
        commentType: CommentType,
        articleId: String?,
        articleLink: String? = null
    ): Comment = Comment(
        id = input.id!!, //TODO do not force
        content = input.content ?: "",
        createdDate = dateMapper.map(input.createdDate),
        likes = input.likes ?: 0,
        dislikes = input.dislikes ?: 0,
        repliesCount = input.repliesCount ?: 0,
        likedByLoggedInUser = input.likedByLoggedInUser ?: false,
        dislikedByLoggedInUser = input.dislikedByLoggedInUser ?: false,
        reportedByLoggedInUser = input.reportedByLoggedInUser ?: false,
        author = userMapper.map(input.postedBy!!),
        commentType = commentType,
        replies = emptyList(),
        articleId = articleId,
        articleLink = articleLink
    )

    fun map(
        input: List<CommentResource>,
        commentType: CommentType,
        articleId: String?,
        articleLink: String?
    ): List<Comment> = input.map { map(it, commentType, articleId, articleLink) }

    /**
     * Every comment here gets a null articleId, unlike the list map, which forwards the one it
     * receives.
     */
    fun mapPopularComments(
        input: List<CommentResource>,
        commentType: CommentType,
        articleLink: String? = null
    ): List<Comment> = input.map { mapPopularComments(it, commentType, null, articleLink) }


    fun toResourceFrom(comment: String) = CommentResource(content = comment)
}
