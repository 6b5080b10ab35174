/*
 * Loads the next page of a feed, launched through the background runner. It reads the params
 * stored in FeedNextPageParamsService, loads the page with GetFeed or with GetFeedFromTemplate
 * depending on the feed type, stores the page's own next params for the following call, and passes
 * the cards to the presenter. A Failure result and a thrown exception both end in the same error
 * callback.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService
import com.welvenor.reinvent24sata.feed.view.FeedType
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

@PerFragment
class ShowNextFeedPage @Inject constructor(
    backgroundContext: BackgroundContext,
    private val getFeed: Lazy<GetFeed>,
    private val paramsService: FeedNextPageParamsService,
    private val getFeedFromTemplate: Lazy<GetFeedFromTemplate>
) : CoroutineRunner by BackgroundRunner(backgroundContext),
    ShowMoreFeed {

    override suspend operator fun invoke(presenter: ShowMoreFeed.Presenter) {
        launch(
            block = {
                val nextPageParams: FeedParams =
                    paramsService.nextRequestParams() ?: run {
                        // With no stored params, the presenter gets an empty list and no request
                        // is made, so paging stops quietly instead of failing.
                        presenter.addFeedCards(emptyList())
                        return@launch
                    }

                val result =
                    if (nextPageParams.type != FeedType.Home) {
                        // Lazy means only the loader for the chosen branch is created: non-Home
                        // feeds use GetFeed.
                        getFeed.get().invoke(nextPageParams)
                    } else {
                        // The Home feed pages through the template-based loader's next instead.
                        getFeedFromTemplate.get().next(nextPageParams)
                    }

                when (result) {
                    is Result.Success -> result.data.let {
                        // The params are saved before the cards are shown, so the next call
                        // requests the page after this one.
                        paramsService.setNextRequestParams(
                            next = it.nextPageParams
                        )
                        presenter.addFeedCards(it.cards)
                    }

                    is Result.Failure -> handleError(presenter)
                }
            },
            onError = {
                handleError(presenter)
            }
        )
    }

    /**
     * Shared by the Failure branch and the launch onError handler, so both paths give the same log
     * line and presenter callback.
     */
    private fun handleError(presenter: ShowMoreFeed.Presenter) = run {
        Timber.e("Error loading more feed blocks")
        presenter.addFeedCardsError()
    }
}
