/*
 * Starts a search feed and shows its first page on the background runner. The query is written
 * into the injected FeedType, which the code casts to SearchResults, and initial params are built
 * from it. Those params are stored in FeedNextPageParamsService before the request, and on a
 * non-empty result they are replaced by the response's next-page params. The presenter then gets a
 * loading state, a no-results state, the loaded items, or an error.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.FeedParamsFactory
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService
import com.welvenor.reinvent24sata.feed.view.FeedType
import javax.inject.Inject
import timber.log.Timber

/**
 * Fetches the first page of the search results feed
 */
class ShowSearchResults @Inject constructor(
    val getFeed: GetFeed,
    val paramsService: FeedNextPageParamsService,
    val feedType: FeedType,
    private val backgroundContext: BackgroundContext,
    val feedParamsFactory: FeedParamsFactory
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Callbacks used to show each state of the search: loading, error, no results or loaded data.
     */
    interface Presenter {
        fun showError()
        fun showSearchLoading()
        fun showNoSearchResults(query: String)
        fun onSearchDataLoaded(
            query: String,
            totalItemCount: Int,
            feedItems: List<FeedItem>
        )
    }

    /**
     * A blank query returns before any presenter call, so no loading state, no error and no
     * request.
     */
    suspend operator fun invoke(query: String, presenter: Presenter) {
        launch(
            block = {

                if (query.isBlank()) {
                    return@launch
                }

                // The query entered by the user is set on the search feed type so the
                // initial params carry it; later pages are loaded via the stored params
                presenter.showSearchLoading()
                (feedType as FeedType.SearchResults).query = query

                val nextPageParams: FeedParams =
                    feedParamsFactory.createInitialFeedParams(feedType)

                paramsService.setNextRequestParams(nextPageParams)

                val result = getFeed(
                    nextPageParams
                )

                when (result) {
                    is Result.Success -> {
                        // An empty card list shows no-results, and the stored params are left as
                        // the initial ones.
                        if (result.data.cards.isEmpty()) {
                            presenter.showNoSearchResults(query)
                        } else {
                            // Replaces the initial params so that later page loads continue after
                            // this first page.
                            paramsService.setNextRequestParams(result.data.nextPageParams)
                            // When the response has no total, the card count is used instead, so
                            // 20 cards with a null total reports 20.
                            presenter.onSearchDataLoaded(
                                query = query,
                                totalItemCount = result.data.totalItemCount ?: result.data
                                    .cards.size,
                                feedItems = result.data.cards
                            )
                        }
                    }

                    is Result.Failure -> presenter.showError()
                }
            },
            onError = {
                Timber.d(it)
                presenter.showError()
            }
        )
    }
}
