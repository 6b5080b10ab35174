/*
 * Starts a Piano Composer experience for a locked article and routes its events back to a
 * caller-supplied Presenter. invoke does nothing unless the article is locked. Otherwise it
 * launches a coroutine that works out a user token, sets it on the Composer singleton, builds an
 * experience request for the tag and hands it to attachListeners. Only logged-in users cause a
 * network call for the token. attachListeners registers event listeners that call the Presenter to
 * show a template or unlock the article. Every CoroutineRunner method forwards to one private
 * BackgroundRunner, so runInBackground blocks run on the injected background context.
 */
package com.welvenor.reinvent24sata.articledetails.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.coroutines.NTuple2
import com.welvenor.android.common.coroutines.NTuple3
import com.welvenor.android.common.coroutines.NTuple4
import com.welvenor.android.common.coroutines.NTuple5
import com.welvenor.android.common.coroutines.NTuple6
import com.welvenor.android.common.coroutines.NTuple7
import com.welvenor.android.common.coroutines.NTuple8
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import io.piano.android.composer.Composer
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.listeners.NonSiteListener
import io.piano.android.composer.listeners.ShowLoginListener
import io.piano.android.composer.listeners.ShowTemplateListener
import io.piano.android.composer.model.ExperienceRequest
import timber.log.Timber
import javax.inject.Inject

class InitComposerExperience @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val networkService: NetworkService,
    backgroundContext: BackgroundContext,
) : CoroutineRunner {
    /**
     * Built once from the injected background context; every runInBackground override below
     * forwards to it.
     */
    private val runner: CoroutineRunner = BackgroundRunner(backgroundContext)

    /**
     * The presenter is captured by the listeners, so its methods are called from Composer events
     * and not directly by invoke.
     */
    suspend fun invoke(pianoTag: String, isPianoLocked: Boolean, presenter: Presenter) {
        Timber.d("Init composer with piano locked: $isPianoLocked")

        if (!isPianoLocked) return

        launch({
            // Logged-in users are identified to Piano by their user reference, others get an empty token
            val userRef = if (userSessionManager.isUserLoggedIn()) {
                // A null data payload or a null userRef also becomes the empty token, exactly as
                // for a logged-out user.
                runInBackground {
                    val userResponse = networkService.getUserRef()
                    val data = userResponse.data
                    data?.userRef
                } ?: ""
            } else {
                ""
            }

            // The token is set on the shared Composer instance before getExperience is called in
            // attachListeners, so it is already in place when the experience is requested.
            Composer.getInstance().userToken(userRef)
            val request = ExperienceRequest.Builder()
                .tag(pianoTag)
                .build()
            attachListeners(request, presenter)
        }, { Timber.e(it) })
    }

    /**
     * Non-site events are only logged. A show-template event passes the template URL and id to the
     * presenter. A show-login event unlocks the article.
     */
    private fun attachListeners(request: ExperienceRequest, presenter: Presenter) {
        val pianoListeners: Collection<EventTypeListener> = listOf(
            NonSiteListener {
                Timber.d("Non site piano event: ${it.component3()}")
            },
            ShowTemplateListener {
                val event = it.component3()
                Timber.d("Show template ${event.url}")
                // A template event without a URL is still forwarded, with an empty string as its
                // URL.
                presenter.showPianoTemplate(event.url ?: "", event.templateId)
            },
            ShowLoginListener {
                Timber.d("Unlock article")
                presenter.unlockArticle()
            },
        )

        // The failure callback only logs the exception's cause message, or its own message if
        // there is no cause; the presenter is not called.
        Composer.getInstance().getExperience(
            request,
            pianoListeners,
        ) { exception -> Timber.d("Composer exception ${exception.cause?.message ?: exception.message}") }
    }

    interface Presenter {
        fun unlockArticle()
        fun showPianoTemplate(url: String, templateId: String)
    }

    /**
     * These overloads exist to satisfy CoroutineRunner. Each passes its blocks unchanged to runner
     * and returns whatever runner returns, tuple results included.
     */
    override suspend fun <T> runInBackground(block: suspend () -> T) =
        runner.runInBackground(block)

    override suspend fun <A, B> runInBackground(f1: suspend () -> A, f2: suspend () -> B) =
        runner.runInBackground(f1, f2)

    override suspend fun <A, B, C> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
    ) = runner.runInBackground(f1, f2, f3)

    override suspend fun <A, B, C, D> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
    ) = runner.runInBackground(f1, f2, f3, f4)

    override suspend fun <A, B, C, D, E> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
    ) = runner.runInBackground(f1, f2, f3, f4, f5)

    override suspend fun <A, B, C, D, E, F> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
    ) = runner.runInBackground(f1, f2, f3, f4, f5, f6)

    override suspend fun <A, B, C, D, E, F, G> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
        f7: suspend () -> G,
    ) = runner.runInBackground(f1, f2, f3, f4, f5, f6, f7)

    override suspend fun <A, B, C, D, E, F, G, H> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
        f7: suspend () -> G,
        f8: suspend () -> H,
    ) = runner.runInBackground(f1, f2, f3, f4, f5, f6, f7, f8)
}
