/*
 * Implements the comment repository on top of NetworkService, turning each returned JSON document
 * into a Result through the injected mappers. Three private helpers share one rule: a document
 * without data becomes a Failure carrying its errors, and any other document is mapped. The paging
 * helper also writes shared CommentService state (total count, article id and thread id), drops
 * comments already loaded and records the new ones. fetchSuggestedUsers then reads the thread id
 * that the most recent page fetch stored, so its request depends on which page was fetched before
 * it.
 */
package com.welvenor.reinvent24sata.commentlist.repository

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.Result.Failure
import com.welvenor.base.core.networking.Result.Success
import com.welvenor.izzy.models.Errors
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.entities.CommentsPaginationPage
import com.welvenor.reinvent24sata.commentlist.entities.MentionUserProfile
import com.welvenor.reinvent24sata.commentlist.entities.ZeroComment
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper
import com.welvenor.reinvent24sata.commentlist.mappers.CommentsMetaMapper
import com.welvenor.reinvent24sata.commentlist.mappers.MentionUserProfileMapper
import com.welvenor.reinvent24sata.commentlist.mappers.ZeroCommentMapper
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentPageResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource

import javax.inject.Inject

/**
 * CoroutineRunner is delegated to a BackgroundRunner built from backgroundContext, which is used
 * only for that and is not kept as a field.
 */
@Suppress("LongParameterList")
class CommentListRepositoryImpl @Inject constructor(
    backgroundContext: BackgroundContext,
    private val articleMapper: ArticleMapper,
    private val networkService: NetworkService,
    private val commentMapper: CommentMapper,
    private val zeroCommentMapper: ZeroCommentMapper,
    private val commentService: CommentService,
    private val commentsMetaMapper: CommentsMetaMapper,
    private val mentionUserProfileMapper: MentionUserProfileMapper
) : CoroutineRunner by BackgroundRunner(backgroundContext), CommentListRepository {

    /**
     * The text is wrapped into a request resource by commentMapper, and the created comment comes
     * back through resultForComment typed as REPLY_TOPIC.
     */
    override fun addReply(conversationId: String, comment: String): Result<Comment> {
        return resultForComment {
            networkService.addComentReply(conversationId, commentMapper.toResourceFrom(comment))
        }
    }

    override fun addArticleComment(articleId: String, comment: String): Result<Comment> {
        return resultForComment { networkService.addArticleComent(articleId, commentMapper.toResourceFrom(comment)) }
    }

    override fun addPieceComment(pieceId: String, comment: String): Result<Comment> {
        return resultForComment { networkService.addPieceComment(pieceId, commentMapper.toResourceFrom(comment)) }
    }

    override fun deleteComment(commentId: String): Result<Any> {
        // A missing response document means the delete succeeded
        val document = networkService.deleteComment(commentId)
        // Any non-null document counts as a failure, and an empty Errors is used when that
        // document has no errors of its own.
        return when (document) {
            null -> Success(Any())
            else -> Failure(document.errors ?: Errors())
        }
    }

    override fun fetchArticleComments(
        articleId: String,
        pageNumber: Int,
        sortType: String?,
        articleLink: String?
    ): Result<CommentsPaginationPage> {
        // No commentType is passed, so these comments are mapped as DEFAULT and carry articleLink.
        return resultForCommentPaginationPage(articleLink = articleLink) {
            networkService.fetchArticleComments(articleId, pageNumber, COMMENT_PAGE_SIZE, sortType)
        }
    }

    override fun fetchPieceComments(
        pieceId: String,
        pageNumber: Int,
        sortType: String?,
        articleLink: String?
    ): Result<CommentsPaginationPage> {
        return resultForCommentPaginationPage(articleLink = articleLink) {
            networkService.fetchPieceComments(pieceId, pageNumber, COMMENT_PAGE_SIZE, sortType)
        }
    }

    override fun fetchComment(commentId: String): Result<Comment> {
        return resultForComment {
            networkService.fetchComment(commentId)
        }
    }

    override fun fetchCommentReplies(
        commentId: String,
        pageNumber: Int,
        articleLink: String?
    ): Result<CommentsPaginationPage> {
        // Replies are mapped as REPLY, so the caller can tell them apart from top-level comments.
        return resultForCommentPaginationPage(commentType = CommentType.REPLY, articleLink = articleLink) {
            networkService.fetchCommentReplies(commentId, pageNumber, COMMENT_PAGE_SIZE)
        }
    }

    override fun fetchZeroComment(): Result<ZeroComment> {
        // zeroCommentMapper builds both the success and the failure result from the raw response.
        return zeroCommentMapper.resourceToResult(networkService.fetchZeroComment())
    }

    override fun fetchMoreComments(url: String, commentType: CommentType): Result<CommentsPaginationPage> {
        // No articleLink is passed here, so comments from these pages are mapped with a null link.
        return resultForCommentPaginationPage(commentType = commentType) { networkService.fetchMoreComments(url) }
    }

    override fun fetchCommentPage(rootCommentId: String, replyCommentId: String, articleLink: String?): Result<Int> {
        // The server gets the same COMMENT_PAGE_SIZE that fetchCommentReplies uses, so the page
        // number it returns matches the pages that method fetches.
        return resultForCommentPage {
            networkService.fetchCommentPage(rootCommentId, replyCommentId, COMMENT_PAGE_SIZE)
        }
    }

    override fun fetchSuggestedUsers(token: String): Result<List<MentionUserProfile>> {
        // threadId stays null or blank until a comment page has supplied one, and in that case the
        // overload without a thread is used.
        return if (commentService.threadId.isNullOrBlank()) {
            mentionUserProfileMapper.resourceListToResult(networkService.fetchSuggestedUsers(token))
        } else {
            mentionUserProfileMapper.resourceListToResult(
                networkService.fetchSuggestedUsers(
                    token,
                    commentService.threadId!!
                )
            )
        }
    }

    /**
     * A document without data is expected to carry errors, which become the Failure.
     */
    private fun resultForCommentPage(call: () -> JsonDocument<CommentPageResource>): Result<Int> {
        val document = call()

        val data = document.data
        return when (data) {
            null -> Failure(document.errors!!)
            else -> Success(data.page ?: 1)
        }
    }

    private fun fetchArticle(articleId: String): Result<Article> {
        return articleMapper.resourceToResult(networkService.articleDetails(articleId))
    }

    /**
     * The single returned comment is always mapped as REPLY_TOPIC, with the article id taken from
     * the document's metadata and no link. Unlike the paging helper, it does not change any
     * CommentService state.
     */
    private fun resultForComment(articleLink: String? = null, call: () -> JsonDocument<CommentResource>): Result<Comment> {
        val document = call()
        return when (document.data) {
            null -> Failure(document.errors!!)
            else -> {
                // The metadata is read from the whole document, not from its data, because the
                // article id lives beside the comment.
                val commentsMeta = commentsMetaMapper.map(document)
                Success(
                    commentMapper.map(
                        document.data!!,
                        CommentType.REPLY_TOPIC,
                        commentsMeta.articleId,
                        null
                    )
                )
            }
        }
    }

    /**
     * Runs the request and turns a comment page into a CommentsPaginationPage. It also updates
     * CommentService on every successful page, including pages from fetchMoreComments.
     */
    private fun resultForCommentPaginationPage(
        commentType: CommentType = CommentType.DEFAULT,
        articleLink: String? = null,
        call: () -> JsonDocument<List<CommentResource>>
    ): Result<CommentsPaginationPage> {
        val document = call()

        return when (document.data) {
            null -> Failure(document.errors!!)
            else -> {
                val commentsMeta = commentsMetaMapper.map(document)
                // A missing count is stored as 0. The article id and thread id are overwritten
                // even when they are null, so the latest page always wins.
                commentService.totalCommentsCount = commentsMeta.commentCount ?: 0
                commentService.articleId = commentsMeta.articleId
                commentService.threadId = commentsMeta.threadId

                // Comments already known to commentService are dropped. For example, a page of 10
                // comments in which 2 were already loaded yields 8.
                val comments = commentMapper.map(
                    document.data!!,
                    commentType,
                    commentsMeta.articleId,
                    articleLink
                ).filter { !commentService.isCommentLoaded(it) }

                // This has to run after the filter: adding the comments first would make every one
                // of them count as loaded, and the page would come back empty. Recording them here
                // lets later pages skip them.
                commentService.commentsAdded(comments)
                Success(
                    CommentsPaginationPage(
                        comments = comments,
                        links = document.links!!
                    )
                )
            }
        }
    }
}
