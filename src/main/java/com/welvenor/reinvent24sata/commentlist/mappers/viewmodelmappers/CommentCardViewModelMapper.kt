/*
 * Builds the CommentCard layout component for one comment or for a list, combining the header,
 * text and engagement sub-mappers with flags taken from the logged-in user and the comment type.
 * Ownership is a plain match between the user id and the comment author id, and a blank user id
 * marks an anonymous viewer. The creation date is formatted once here and handed to the header as
 * a ready string.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.commentlist.CommentCard
import javax.inject.Inject

class CommentCardViewModelMapper
    @Inject
    constructor(
        private val commentTextViewModelMapper: CommentTextViewModelMapper,
        private val commentEngagementViewModelMapper: CommentEngagementViewModelMapper,
        private val commentHeaderViewModelMapper: CommentHeaderViewModelMapper,
        private val formatDate: FormatDate,
        backgroundContext: BackgroundContext,
    ) : CoroutineRunner by BackgroundRunner(backgroundContext) {
        fun map(
            comment: Comment,
            loggedInUserId: String,
            commentType: CommentType,
        ): LayoutComponent {
            val canDeleteComment = loggedInUserId == comment.author.id
            val isAnon = loggedInUserId.isBlank()
            val isReply = commentType == CommentType.REPLY
            val isReplyTopic = commentType == CommentType.REPLY_TOPIC
            val id = comment.id
            val author = comment.author
            // A comment counts as new for the first ten minutes after it was created
            val isNewComment =
                formatDate.timePassedInMinutes(comment.createdDate) in 0..<11
            val createdDate = dateOrTime(comment.createdDate)
            val parentId = comment.articleId.orEmpty()
            val parentUrl = comment.articleLink.orEmpty()
            // The header receives the new-comment flag as canDelete and the ownership flag as
            // isAuthor, so deletion depends on both. Replies and reply topics both get canReply
            // false.
            return CommentCard(
                layoutId = id,
                header =
                    commentHeaderViewModelMapper.map(
                        user = author,
                        canDelete = isNewComment,
                        isAuthor = canDeleteComment,
                        commentId = comment.id,
                        timestamp = createdDate,
                        isReply = isReply,
                        isAnon = isAnon,
                        parentId = parentId,
                        parentUrl = parentUrl,
                    ),
                commentText = commentTextViewModelMapper.map(comment.content, comment.commentType),
                commentEngagement = commentEngagementViewModelMapper.map(comment, comment.articleId),
                userIsOwner = canDeleteComment,
                editable = canDeleteComment,
                isReply = isReply,
                canReply = !isReply && !isReplyTopic,
                isReplyTopic = isReplyTopic,
            )
        }

        // Each comment is mapped with its own commentType, so a single list can mix replies and
        // top-level cards.
        fun map(
            comments: List<Comment>,
            loggedInUserId: String,
        ): List<LayoutComponent> =
            comments.map { comment ->
                map(
                    comment = comment,
                    loggedInUserId = loggedInUserId,
                    commentType = comment.commentType,
                )
            }

        // A null date gives an empty string, a date from today shows only the time, and any older
        // date shows only the date.
        private fun dateOrTime(createdDate: Date?): String {
            return if (createdDate == null) {
                ""
            } else if (formatDate.today(createdDate)) {
                formatDate.toTime(createdDate)
            } else {
                formatDate.toDate(createdDate)
            }
        }
    }
