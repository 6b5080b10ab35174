/*
 * Loads one more page of comments and hands it to a presenter. The comment service holds the
 * paging state: it names the page for a strategy, and each successful response's links must update
 * it before the next call. The repository fetch runs on the background runner.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject

class ShowMorePieceComments @Inject internal constructor(
  backgroundContext: BackgroundContext,
  private val commentList: CommentListRepository,
  private val commentService: CommentService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

  suspend operator fun invoke(
    presenter: ShowsMoreComments,
    paginationStrategy: PaginationStrategy
  ) = launch({
    // FIRST and LAST jump to an end of the list, so comments loaded so far are cleared before
    // fetching; other strategies keep them.
    if (paginationStrategy == PaginationStrategy.FIRST || paginationStrategy == PaginationStrategy.LAST) {
      commentService.resetLoadedComments()
    }
    when (val commentsResultNetwork = runInBackground {
      // A null page from the service throws here through !! rather than yielding a Result.Failure.
      commentList.fetchMoreComments(
        commentService.getPageByStrategy(paginationStrategy)!!
      )
    }) {
      is Result.Success -> {
        // Pages are stored before the presenter is told, so any request it makes next sees the new
        // links.
        commentService.updatePagesByStrategy(
          paginationStrategy,
          commentsResultNetwork.data.links
        )
        presenter.showComments(commentsResultNetwork.data.comments, paginationStrategy)
      }

      is Result.Failure -> presenter.handleCommentsFetchError()
    }
  }, {
    presenter.handleCommentsFetchError()
  })

  interface ShowsMoreComments {
    fun handleCommentsFetchError()
    fun showComments(
      commentList: List<Comment>,
      paginationStrategy: PaginationStrategy
    )

    fun showLoading()
  }
}
