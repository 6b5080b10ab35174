/*
 * Loads one page of article comments, picked by a pagination strategy, and passes it with a screen
 * ad to a presenter. Each invoke launches a coroutine that fetches the comment page and, while no
 * ad is held, the ad for one zone code, through one runInBackground call. Comments and ad are kept
 * in fields between calls. Errors thrown in the block go to the presenter's error handler.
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
import com.welvenor.reinvent24sata.commentlist.entities.CommentListPage
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones
import javax.inject.Inject

class ShowMoreArticleComments @Inject constructor(
  backgroundContext: BackgroundContext,
  private val commentList: CommentListRepository,
  private val fetchAdZones: FetchAdZones,
  private val commentService: CommentService,
) :
  CoroutineRunner by BackgroundRunner(backgroundContext) {

  interface ShowsMoreComments {
    fun showLoading()

    fun showComments(
      commentsPage: CommentListPage,
      paginationStrategy: PaginationStrategy
    )

    fun handleCommentsFetchError()
  }

  /**
   * Stays null until an ad fetch succeeds, so after a failed ad fetch the next call tries again.
   */
  private var screenAd: ScreenAd? = null

  /**
   * Each successful fetch replaces this list rather than adding to it.
   */
  private var comments: List<Comment> = listOf()

  suspend operator fun invoke(
    presenter: ShowsMoreComments,
    paginationStrategy: PaginationStrategy
  ) {
    launch(
      block = {
        // TODO Handle loading here

        if (paginationStrategy == PaginationStrategy.FIRST || paginationStrategy == PaginationStrategy.LAST) {
          // Only FIRST and LAST clear the service's loaded comments, and they do so before the
          // page lookup.
          commentService.resetLoadedComments()
        }

        val (commentResult, screenAdResult) = runInBackground(
          {
            // The !! throws NullPointerException when the service has no page for this strategy.
            val page = commentService.getPageByStrategy(paginationStrategy)!!
            commentList.fetchMoreComments(page)
          },
          {
            // The ad is fetched only once and then kept for later pages
            if (screenAd == null) {
              fetchAdZones.forCode("app_android")
            } else null
          }
        )

        when (commentResult) {
          is Result.Failure -> {
            // The page is still shown below, with the comments kept from an earlier call.
            presenter.handleCommentsFetchError()
          }
          is Result.Success -> {
            // Stores the response links so later strategy lookups can find their pages.
            commentService.updatePagesByStrategy(paginationStrategy, commentResult.data.links)
            comments = commentResult.data.comments
          }
        }

        when (screenAdResult) {
          is Result.Failure -> {
            // Do nothing
          }
          // null means an ad was already held, so no fetch ran.
          null -> Unit
          is Result.Success -> {
            screenAd = screenAdResult.data
          }
        }

        presenter.showComments(
          CommentListPage(
            ads = screenAd,
            comments = comments,
            currentPage = commentService.initialPage
          ),
          paginationStrategy
        )
      },
      onError = {
        presenter.handleCommentsFetchError()
      }
    )
  }
}
