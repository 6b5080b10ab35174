/*
 * Loads a comment's replies and hands them to a presenter, optionally starting on the page that
 * holds a focused reply. invoke shows loading and stores the starting page in the shared
 * CommentService. It then fetches that page of replies and, if needed, the root comment through
 * runInBackground. On success the service gets the root id and page links, and the list goes to
 * the presenter. A failed result or thrown error ends in handleRepliesFetchError.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy.FIRST
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject

class ShowCommentReplyList @Inject constructor(
  backgroundContext: BackgroundContext,
  private val commentList: CommentListRepository,
  private val commentService: CommentService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

  suspend operator fun invoke(
    commentId: String,
    focusedComment: String?,
    presenter: ShowsReplyCommentList,
    articleLink: String?
  ) = launch(
    block = {
      with(presenter) {
        showLoading()

        focusedComment?.let {
          commentService.initialPage = fetchInitialPage(commentId, focusedComment, articleLink)
        }

        // Both fetches read commentService.initialPage, so it must be set first; without a focused
        // comment, whatever page the service already holds is used.
        val results = runInBackground(
          f1 = { commentList.fetchCommentReplies(commentId, commentService.initialPage, articleLink) },
          f2 = { fetchRootCommentIfNeeded(commentId, articleLink) }
        )
        val result2 = results.result2
        val result1 = results.result1

        // If either fetch fails, both results are dropped, and rootCommentId and the page links
        // stay unchanged.
        if (result2 is Result.Success && result1 is Result.Success) {
          commentService.apply {
            rootCommentId = commentId
            updateAllPages(result1.data.links)
          }

          // The root comment, when fetched, is shown above its replies
          result2.data?.let { showComments(presenter, result1.data.comments.toMutableList().apply { add(0, it) }, focusedComment) }
            ?: showComments(presenter, result1.data.comments, focusedComment)
        } else {
          handleRepliesFetchError()
        }
      }
    },
    onError = { presenter.handleRepliesFetchError() }
  )

  /**
   * A failed lookup falls back to page 1, so a network error here also causes the root comment to
   * be fetched.
   */
  private suspend fun fetchInitialPage(
    commentId: String,
    focusedCommentId: String,
    articleLink: String?
  ): Int = runInBackground {
    commentList.fetchCommentPage(commentId, focusedCommentId, articleLink)
  }.run {
    when (this) {
      is Result.Success -> this.data.toInt()
      else -> 1
    }
  }

  /**
   * Only page 1 gets the root comment; other pages return Success(null), which keeps the success
   * check in invoke passing.
   */
  private fun fetchRootCommentIfNeeded(id: String, articleLink: String?): Result<Comment?> =
    when (commentService.initialPage) {
      1 -> commentList.fetchComment(id)
      else -> Result.Success(null)
    }

  private fun showComments(
    presenter: ShowsReplyCommentList,
    commentReplies: List<Comment>,
    focusedCommentId: String?
  ) {
    // A focus id takes precedence; without one the list is shown with the FIRST strategy.
    focusedCommentId?.let { presenter.showCommentsWithFocus(commentReplies, it) }
      ?: presenter.showComments(commentReplies, FIRST)
  }

  interface ShowsReplyCommentList {
    fun showCommentsWithFocus(commentList: List<Comment>, focusedComment: String)
    fun showComments(
      commentList: List<Comment>,
      paginationStrategy: CommentService.PaginationStrategy
    )

    fun showLoading()
    fun handleRepliesFetchError()
  }
}
