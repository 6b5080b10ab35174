/*
 * Fetches the next page of article feed ids on a background runner and hands that page's cards to
 * a presenter. The pagination service holds the cursor shared between calls: hasMore gates the
 * request, nextRequestParams supplies it, and setNextRequestParams stores the cursor from a
 * successful result. A non-success result leaves the cursor and presenter untouched, and errors
 * passed to onError are logged with Timber.
 */
package com.welvenor.reinvent24sata.articledetails.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.pagination.PaginationService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads the next page of article feed ids and hands the page items to the presenter.
 */
class GetArticleFeedIdsNextPage @Inject constructor(
    backgroundContext: BackgroundContext,
    private val articleDetails: ArticleDetailsRepository,
    private val paginationService: PaginationService<Unit>,
) : CoroutineRunner by BackgroundRunner(backgroundContext = backgroundContext) {

    interface Presenter {
        fun show(feed: List<FeedCard>)
    }

    suspend fun invoke(
        presenter: Presenter,
    ) {
        launch(
            block = {
                // If there are no more articleIds to fetch, bail
                if (!paginationService.hasMore()) return@launch

                val result = runInBackground {
                    // Params come from the shared service rather than the caller, so repeated
                    // invokes walk forward one page at a time.
                    val nextParams = paginationService.nextRequestParams()
                    articleDetails.articlePagerFeedIds(nextParams!!)
                }

                when (result) {
                    is Result.Success -> {
                        // Stored before showing the items, so the next invoke requests the page
                        // after this one.
                        paginationService.setNextRequestParams(result.data.nextPageParams)
                        presenter.show(result.data.pageItems)
                    }
                    else -> Unit
                }
            },
            onError = { error -> Timber.e(error) },
        )
    }
}
