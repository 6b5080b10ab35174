/*
 * Declares the comment operations used by the comment list: posting article comments, piece
 * comments and replies; fetching comment and reply pages, single comments and the zero-comment
 * content; deleting; locating a reply's page; and suggesting users to mention. Every operation
 * returns a Result, so callers branch on Success or Failure instead of catching errors.
 */
package com.welvenor.reinvent24sata.commentlist.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.entities.CommentsPaginationPage
import com.welvenor.reinvent24sata.commentlist.entities.MentionUserProfile
import com.welvenor.reinvent24sata.commentlist.entities.ZeroComment

interface CommentListRepository {

    fun addReply(conversationId: String, comment: String): Result<Comment>

    fun addArticleComment(articleId: String, comment: String): Result<Comment>

    fun addPieceComment(pieceId: String, comment: String): Result<Comment>

    /**
     * pageNumber and sortType go to the server as given, and the implementation attaches
     * articleLink to every mapped comment on the page.
     */
    fun fetchArticleComments(articleId: String, pageNumber: Int, sortType: String?, articleLink: String?): Result<CommentsPaginationPage>

    fun fetchPieceComments(pieceId: String, pageNumber: Int, sortType: String?, articleLink: String?): Result<CommentsPaginationPage>

    fun fetchComment(commentId: String): Result<Comment>

    fun fetchCommentReplies(
        commentId: String,
        pageNumber: Int,
        articleLink: String?
    ): Result<CommentsPaginationPage>

    fun deleteComment(commentId: String): Result<Any>

    fun fetchZeroComment(): Result<ZeroComment>

    /**
     * url is requested as given, and commentType decides how the returned comments are mapped; it
     * defaults to DEFAULT.
     */
    fun fetchMoreComments(url: String, commentType: CommentType = CommentType.DEFAULT): Result<CommentsPaginationPage>

    /**
     * Success holds the page number on which replyCommentId appears among the replies of
     * rootCommentId.
     */
    fun fetchCommentPage(rootCommentId: String, replyCommentId: String, articleLink: String?): Result<Int>

    fun fetchSuggestedUsers(token: String): Result<List<MentionUserProfile>>
}
