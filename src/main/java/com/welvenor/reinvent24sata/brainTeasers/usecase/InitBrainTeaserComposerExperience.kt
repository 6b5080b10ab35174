/*
 * Starts a Piano Composer experience for a brain teaser. Inside a launched coroutine, it sets the
 * Composer user token: empty for guests, or the user ref fetched in the background for logged-in
 * users. It then builds an ExperienceRequest from the tag and URL and requests it. Composer
 * callbacks are routed to the Presenter: a shown template passes its URL, and a login prompt
 * unlocks the brain teaser. Meter and non-site events are only logged. Any exception from the
 * launched block goes to the second lambda and is logged.
 */
package com.welvenor.reinvent24sata.brainTeasers.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import io.piano.android.composer.Composer
import io.piano.android.composer.listeners.MeterListener
import io.piano.android.composer.listeners.NonSiteListener
import io.piano.android.composer.listeners.ShowLoginListener
import io.piano.android.composer.listeners.ShowTemplateListener
import io.piano.android.composer.model.ExperienceRequest
import timber.log.Timber
import javax.inject.Inject

class InitBrainTeaserComposerExperience @Inject constructor(
    private val userSessionManager: UserSessionManager,
    val networkService: NetworkService,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(tag: String, url: String, presenter: Presenter) {
        launch(
            {
                // A missing data or userRef also ends as an empty token through orEmpty.
                val userToken = if (!userSessionManager.isUserLoggedIn()) {
                    ""
                } else {
                    runInBackground {
                        networkService.getUserRef().data?.userRef
                    }.orEmpty()
                }

                // The token is set before the request is sent, so Composer already holds it when
                // the experience is fetched.
                Composer.getInstance().userToken(userToken)

                val request = ExperienceRequest.Builder()
                    .tag(tag)
                    .url(url)
                    .build()

                attachListeners(request, presenter)
            },
            {
                Timber.e(it)
            }
        )
    }

    private fun attachListeners(request: ExperienceRequest, presenter: Presenter) {
        val listeners = listOf(
            ShowTemplateListener { (_, _, data) ->
                presenter.showPianoTemplate(data.url.orEmpty())
            },
            ShowLoginListener {
                presenter.unlockBrainTeaser()
            },
            MeterListener { event ->
                Timber.d("Meter listener event: ${event.eventData}")
            },
            NonSiteListener { (_, _, data) ->
                Timber.d("Non site listener event: $data")
            }
        )

        // The trailing lambda handles errors. Composer exceptions are only logged, so the
        // presenter gets no signal when the request fails.
        Composer.getInstance().getExperience(request, listeners) {
            Timber.d("Composer exception ${it.cause?.message ?: it.message}")
        }
    }

    interface Presenter {
        fun showPianoTemplate(url: String)
        fun unlockBrainTeaser()
    }
}
