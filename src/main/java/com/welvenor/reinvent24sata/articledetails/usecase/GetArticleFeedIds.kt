/*
 * Loads the first page of feed cards for an article pager and hands it to a presenter. Each call
 * resets pagination to an initial request keyed by the article id. It then fetches on the
 * background runner and stores the next page params the repository returns. A failed result and a
 * thrown error both end in showError, and the error is logged first.
 */
package com.welvenor.reinvent24sata.articledetails.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.pagination.PaginationParams
import com.welvenor.android.common.pagination.PaginationService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository
import com.welvenor.reinvent24sata.feed.entities.FeedCard

import timber.log.Timber

import javax.inject.Inject

class GetArticleFeedIds @Inject constructor(
  backgroundContext: BackgroundContext,
  private val articleDetails: ArticleDetailsRepository,
  private val paginationService: PaginationService<Unit>,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

  suspend operator fun invoke(
    articleId: String,
    presenter: Presenter,
  ) {
    launch({
      // Resetting here makes every call start from the first page for this article, whatever
      // paging happened before.
      paginationService.setNextRequestParams(PaginationParams.Initial(articleId))
      val result = runInBackground { articleDetails.articlePagerFeedIds(paginationService.nextRequestParams()!!) }

      if (result is Result.Success) {
        // Stored so a later request can continue from the next page. The pagination service is the
        // only state shared between calls.
        paginationService.setNextRequestParams(result.data.nextPageParams)
        presenter.show(result.data.pageItems)
      } else {
        presenter.showError()
      }
    }, {
      // Logs the throwable this handler receives, then reports the failure through the same
      // presenter path as an unsuccessful result.
      Timber.e(it)
      presenter.showError()
    })
  }

  interface Presenter {
    fun show(feed: List<FeedCard>)
    fun showError()
  }
}
