/*
 * Loads the first page of a feed in the background and reports loading, content or error to a
 * presenter. Each call first refreshes the signed-in user, then picks the template loader for the
 * Home type and the plain feed loader for every other type. On success the next-page parameters
 * are stored, the breaking news ticker is fetched and the presenter receives the cards. A Failure
 * result or an error reported by the launch ends in showError.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.feed.entities.FeedParams
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.profile.service.ProfileService
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

class ShowInitialData @Inject constructor(
    private val initialParams: FeedParams,
    private val getFeed: Lazy<GetFeed>,
    private val fetchBreakingNewsTicker: FetchBreakingNewsTicker,
    private val fetchEmbedVideo: FetchEmbedVideo,
    private val backgroundContext: BackgroundContext,
    private val profileService: ProfileService,
    private val userSessionManager: UserSessionManager,
    private val feedParamService: FeedNextPageParamsService,
    private val getFeedFromTemplate: Lazy<GetFeedFromTemplate>,
) :
    ShowInitialFeedData,
    CoroutineRunner by BackgroundRunner(backgroundContext) {

    private var presenter: ShowInitialFeedData.Presenter? = null

    override suspend fun invoke(presenter: ShowInitialFeedData.Presenter) {
        launch(
            block = {
                this.presenter = presenter
                presenter.showLoading()

                // Refresh the stored user before loading the feed; a 401 logs the user out
                fetchUser()

                val result =
                    if (initialParams.type != FeedType.Home) {
                        // Dagger's Lazy creates the loader on the first get and reuses it after
                        // that, so only the loader for the branch taken is ever built.
                        getFeed.get().invoke(initialParams)
                    } else {
                        getFeedFromTemplate.get().initial(initialParams)
                    }

                if (result is Result.Success) {
                    // The parameters are stored before the presenter is told, so a page request
                    // made after onInitialDataLoaded finds them already set.
                    feedParamService.setNextRequestParams(result.data.nextPageParams)
                    val ticker = fetchBreakingNewsTicker(initialParams.type)
                    presenter.onInitialDataLoaded(
                        feedType = initialParams.type,
                        feedItems = result.data.cards,
                        breakingNewsTicker = ticker,
                        embedVideoLink = "45YD9jPwhPk"
                    )
                } else if (result is Result.Failure) {
                    presenter.showError()
                }
            },
            onError = { error ->
                Timber.d(error)
                presenter.showError()
            }
        )
    }

    /**
     * Only a 401 changes the session. Any other failure is ignored and the feed still loads,
     * without updating the saved user id.
     */
    private suspend fun fetchUser() {
        when (val result = profileService.user()) {
            is Result.Failure -> {
                // Statuses are compared as strings. For example, errors with statuses "500" and
                // "401" match the 401 and log the user out, while an empty list matches nothing.
                val error = result.error.errors.firstOrNull { error -> error.status == "401" }

                if (error != null) {
                    userSessionManager.logout()
                }
            }
            is Result.Success -> userSessionManager.saveUserId(result.data.id)
        }
    }
}
