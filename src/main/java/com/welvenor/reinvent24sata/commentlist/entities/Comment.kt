/*
 * Holds one comment: text, date, vote counts, the viewer's like, dislike and report flags, author,
 * and a list of replies.
 */
package com.welvenor.reinvent24sata.commentlist.entities

import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.feed.entities.User

/**
 * Only id is fixed; every other field can be changed in place.
 */
data class Comment(
        val id: String,
        var createdDate: Date?,
        var content: String,
        var likes: Int,
        var dislikes: Int,
        var repliesCount: Int,
        var likedByLoggedInUser: Boolean,
        var dislikedByLoggedInUser: Boolean,
        var reportedByLoggedInUser: Boolean,
        var author: User,
        var replies: List<Comment>,
        var commentType: CommentType,
        var articleId: String? = null,
        var articleLink: String? = null
)
