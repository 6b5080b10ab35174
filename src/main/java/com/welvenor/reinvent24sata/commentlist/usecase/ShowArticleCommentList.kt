/*
 * Loads the first page of an article's comments together with a screen ad through runInBackground,
 * then passes both to a caller-supplied presenter. The last loaded comments and ad are kept in
 * mutable fields, so later calls reuse the ad and can fall back to earlier comments. Each call
 * shows loading first, may report an error, then shows a page.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.entities.CommentListPage
import com.welvenor.reinvent24sata.commentlist.mappers.SortCommentTypeMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentType
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones
import javax.inject.Inject

class ShowArticleCommentList @Inject constructor(
  backgroundContext: BackgroundContext,
  private val commentList: CommentListRepository,
  private val sortCommentTypeMapper: SortCommentTypeMapper,
  private val fetchAdZones: FetchAdZones,
  private val commentService: CommentService,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
  /**
   * Replaced only after a successful fetch, so a failed fetch leaves the previous list, or an
   * empty one, to be shown.
   */
  var comments: List<Comment> = emptyList()
  /**
   * Nothing here sets this back to null, so once an ad loads, later calls skip the ad request and
   * keep this ad.
   */
  var screenAd: ScreenAd? = null

  suspend operator fun invoke(
    articleId: String,
    sortCommentType: SortCommentType,
    presenter: ShowsComments,
    articleLink: String? = null,
  ) {
    launch(
      block = {
        presenter.showLoading()

        val (commentsResult, screenAdResult) = runInBackground(
          {
            // Always asks for the service's initial page, sorted by the mapped sort type.
            commentList.fetchArticleComments(
              articleId = articleId,
              pageNumber = commentService.initialPage,
              sortType = sortCommentTypeMapper.map(sortCommentType),
              articleLink = articleLink,
            )
          },
          {
            // The ad is only fetched while none has been loaded yet
            if (screenAd == null) {
              fetchAdZones.forCode("app_android")
            } else {
              null
            }
          },
        )

        if (commentsResult is Result.Success) {
          comments = commentsResult.data.comments
          // Keeps the response's page links in the service for later page loads.
          commentService.updateAllPages(commentsResult.data.links)
        } else if (commentsResult is Result.Failure) {
          // Nothing returns here, so showComments below still runs with the kept comments.
          presenter.handleCommentsFetchError()
        }

        if (screenAdResult is Result.Success) {
          screenAd = screenAdResult.data
        }

        presenter.showComments(
          CommentListPage(
            ads = screenAd,
            comments = comments,
            currentPage = 1,
          ),
          CommentService.PaginationStrategy.FIRST,
        )
      },
      onError = {
        presenter.handleCommentsFetchError()
      },
    )
  }

  interface ShowsComments {
    fun showComments(commentsPage: CommentListPage, paginationStrategy: CommentService.PaginationStrategy)
    fun handleCommentsFetchError()
    fun showLoading()
  }
}
