/*
 * Subscribes the user to a starting set of notification topics. Invoking the use case runs two
 * repository lookups through the background runner, one for default topics and one for all topics.
 * Both results go to the mapper. A successful mapping replaces the shared companion list; a failed
 * one keeps whatever the list already holds. The current list is then passed to the subscription
 * call, and anything the launch block reports is logged through Timber's debug level.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.TopicsMapper
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.NotificationTopic
import javax.inject.Inject
import timber.log.Timber

class ActivateDefaultNotificationTopics @Inject constructor(
    backgroundContext: BackgroundContext,
    private val mapper: TopicsMapper,
    private val repository: NotificationSettingsRepository
) : CoroutineRunner {

    /**
     * Every runInBackground overload below forwards to this single runner, which is built from the
     * injected background context.
     */
    private val backgroundRunner = BackgroundRunner(backgroundContext)

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke() =
        launch({
            // The two lookups are passed as one call, and their results come back as result1 and
            // result2 in argument order.
            val multiResult = runInBackground(
                { repository.getDefaultTopics() },
                { repository.getAllTopics() }
            )

            // Only a Result.Success overwrites defaultTopics. Any other outcome leaves the
            // previous list in place, so the subscription step below still receives a list.
            mapper.map(multiResult.result1, multiResult.result2)
                .let { result ->
                    if (result is Result.Success) defaultTopics = result.data
                }

            // This reads defaultTopics after the mapping step, so it sees a freshly mapped list
            // when one was produced.
            runInBackground { repository.subscribeToInitialTopics(defaultTopics) }
        }) { Timber.d(it) }

    companion object {
        private const val breakingNewsTopicId = "8"
        private const val breakingNewsTopic = "breaking-news"
        private const val endOfTheWorldTopicId = "13"
        private const val endOfTheWorldTopic = "end-of-the-world"

        /**
         * This list is mutable and lives in the companion object, so every instance shares it and
         * keeps it across calls. Each topic takes the slug for its first two arguments and the id
         * string for its third.
         */
        var defaultTopics = listOf(
            NotificationTopic(
                endOfTheWorldTopic,
                endOfTheWorldTopic,
                endOfTheWorldTopicId
            ),
            NotificationTopic(
                breakingNewsTopic,
                breakingNewsTopic,
                breakingNewsTopicId
            )
        )
    }

    /**
     * Each overload satisfies CoroutineRunner by handing its blocks to backgroundRunner unchanged.
     */
    override suspend fun <T> runInBackground(block: suspend () -> T) =
        backgroundRunner.runInBackground(block)

    override suspend fun <A, B> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B
    ) = backgroundRunner.runInBackground(f1, f2)

    override suspend fun <A, B, C> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C
    ) = backgroundRunner.runInBackground(f1, f2, f3)

    override suspend fun <A, B, C, D> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D
    ) = backgroundRunner.runInBackground(f1, f2, f3, f4)

    override suspend fun <A, B, C, D, E> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E
    ) = backgroundRunner.runInBackground(f1, f2, f3, f4, f5)

    override suspend fun <A, B, C, D, E, F> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F
    ) = backgroundRunner.runInBackground(f1, f2, f3, f4, f5, f6)

    override suspend fun <A, B, C, D, E, F, G> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
        f7: suspend () -> G
    ) = backgroundRunner.runInBackground(f1, f2, f3, f4, f5, f6, f7)

    override suspend fun <A, B, C, D, E, F, G, H> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
        f7: suspend () -> G,
        f8: suspend () -> H
    ) = backgroundRunner.runInBackground(f1, f2, f3, f4, f5, f6, f7, f8)
}
