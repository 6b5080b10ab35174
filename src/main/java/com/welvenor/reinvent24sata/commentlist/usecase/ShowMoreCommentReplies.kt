/*
 * Loads a page of comment replies and, on the first page, the root comment they answer, then hands
 * the result to a presenter. invoke gets the page link from CommentService by pagination strategy
 * and passes two blocks to runInBackground, one for the replies and one for the optional root
 * comment. Only when both results are Success does it store the new pagination links and show the
 * list. Any other outcome goes to handleCommentsFetchError.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.Result.Success
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy.FIRST
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy.LAST
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy.PREVIOUS
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject

class ShowMoreCommentReplies @Inject constructor(
    backgroundContext: BackgroundContext,
    private val commentList: CommentListRepository,
    private val commentService: CommentService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    interface ShowsMoreComments {
        fun showLoading()
        fun showComments(
            commentList: List<Comment>,
            paginationStrategy: PaginationStrategy
        )

        fun handleCommentsFetchError()
    }

    suspend operator fun invoke(
        presenter: ShowsMoreComments,
        paginationStrategy: PaginationStrategy
    ) = launch({
        when (paginationStrategy) {
            // The reset runs before getPageByStrategy is read, so FIRST and LAST start from
            // cleared loaded comments, while other strategies keep them.
            FIRST, LAST -> commentService.resetLoadedComments()
            else -> Unit
        }

        val (commentListResult, fetchRootCommentResult) = runInBackground({
            // The !! throws if the service has no page for this strategy.
            commentList.fetchMoreComments(
                commentService.getPageByStrategy(paginationStrategy)!!,
                CommentType.REPLY
            )
        }, {
            fetchRootCommentIfNeeded(paginationStrategy)
        })

        if (fetchRootCommentResult is Success &&
            commentListResult is Success
        ) {
            // Links are stored only when both fetches succeed, so a failed load leaves the page
            // links as they were.
            commentService.updatePagesByStrategy(
                paginationStrategy,
                links = commentListResult.data.links
            )

            val rootComment = fetchRootCommentResult.data
            if (rootComment != null) {
                val commentsPlusRootComment =
                    commentListResult.data.comments
                        .toMutableList()
                // The root comment is inserted at index 0 of a mutable copy, so it comes before
                // its replies.
                commentsPlusRootComment.add(
                    0,
                    rootComment
                )
                presenter.showComments(
                    commentsPlusRootComment,
                    paginationStrategy
                )
            } else {
                presenter.showComments(
                    commentListResult.data.comments,
                    paginationStrategy
                )
            }
        } else {
            presenter.handleCommentsFetchError()
        }
    }, {
        // The second lambda passed to launch gives the presenter the same error callback as a
        // failed result.
        presenter.handleCommentsFetchError()
    })

    // The root comment is only needed on the first page, or when paging back to page one.
    private fun fetchRootCommentIfNeeded(
        paginationStrategy: PaginationStrategy
    ): Result<Comment?> {
        val previousPageNumber = commentService.getPreviousPageNumber()
        val rootCommentId = commentService.rootCommentId
        // && binds tighter than ||, so this fetches when a root id exists and the strategy is
        // FIRST, or PREVIOUS with previous page 1. For example, PREVIOUS from page 2 (previous
        // page 1) fetches, while PREVIOUS with previous page 3, or LAST, returns Success(null).
        return if (rootCommentId != null &&
            (
                previousPageNumber == 1 &&
                    paginationStrategy == PREVIOUS || paginationStrategy == FIRST
                )
        ) {
            commentList.fetchComment(rootCommentId)
        } else {
            // Success(null) still passes the caller's success check, so the replies are shown
            // without a root comment.
            Success(null)
        }
    }
}
