/*
 * Adds a keyword to the user's list on the server, then subscribes to the keyword's slug topic,
 * tells the presenter and stores the keyword locally. The user id lookup and the network call run
 * inside runInBackground, and the follow-up steps run once it returns. A non-success Result and a
 * thrown error both end in the presenter's error callback.
 */
package com.welvenor.reinvent24sata.articledetails.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService
import javax.inject.Inject

/**
 * Coroutine launching is delegated to a BackgroundRunner built from the injected
 * BackgroundContext.
 */
class SubscribeForKeyword @Inject constructor(
    backgroundContext: BackgroundContext,
    private val keywordsMapper: KeywordsMapper,
    private val networkService: NetworkService,
    private val getKeywordsUserId: GetKeywordsUserId,
    private val serverSubscriptionService: ServerSubscriptionService,
    private val userKeywordsService: UserKeywordsService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    /**
     * keywordId is what gets sent to the server, keywordSlug is used only as the topic name, and
     * showSubscribedFeedback goes unchanged to the presenter.
     */
    suspend operator fun invoke(
        keywordId: String,
        keywordSlug: String,
        presenter: Presenter,
        showSubscribedFeedback: Boolean = true
    ) {
        launch(
            block = {
                val result = runInBackground {
                    val userId = getKeywordsUserId()
                    keywordsMapper.resourceToResult(
                        networkService.addKeyword(
                            userId = userId,
                            keyword = keywordsMapper.toResourceFrom(keywordId, keywordId, keywordId)
                        )
                    )
                }
                if (result is Result.Success) {
                    // These steps use the Keyword mapped from the server response, not one built
                    // from the arguments.
                    serverSubscriptionService.subscribeToTopic(keywordSlug)
                    presenter.subscribedFor(result.data, showSubscribedFeedback)
                    userKeywordsService.addKeyword(keyword = result.data)
                } else {
                    // Any Result other than Success is reported as the same error that onError
                    // reports for exceptions.
                    presenter.keywordSubscriptionError()
                }
            },
            onError = {
                presenter.keywordSubscriptionError()
            }
        )
    }

    interface Presenter {
        fun keywordSubscriptionError()
        fun subscribedFor(keyword: Keyword, showSubscribedFeedback: Boolean)
    }
}
