/*
 * Loads notification settings for a presenter. It first calls showLoading, then looks up the
 * current user only when a session exists. Next it fetches all topics and that user's topics from
 * the repository and merges them through the mapper into groups for display. Profile or mapping
 * failures, and errors caught by launch's handler, end in showError.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.reinvent24sata.settings.notificationsettings.entity.NotificationSettingsGroup
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationSettingsResourceMapper
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
class ShowNotificationSettings @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: NotificationSettingsRepository,
    private val userSessionManager: UserSessionManager,
    private val mapper: NotificationSettingsResourceMapper,
    private val profileService: ProfileService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * The second lambda given to launch handles failures of the first: it logs the received value
     * at debug level and shows the error state.
     */
    suspend operator fun invoke(presenter: Presenter) {
        launch(
            {
                presenter.showLoading()
                // Signed-out users still get settings; with no user, the user-topics lookup is
                // made with a null id.
                if (!userSessionManager.isUserLoggedIn()) {
                    getNotificationSettings(
                        user = null,
                        presenter = presenter
                    )
                } else {
                    // A failed profile lookup ends here with showError, and no topics are loaded.
                    when (val userResult = profileService.user()) {
                        is Result.Success -> getNotificationSettings(
                            user = userResult.data,
                            presenter = presenter
                        )
                        is Result.Failure -> presenter.showError()
                    }
                }
            },
            {
                Timber.d(it)
                presenter.showError()
            }
        )
    }

    private suspend fun getNotificationSettings(
        user: User?,
        presenter: Presenter
    ) {
        // Both repository calls go to runInBackground, whose result destructures into all topics
        // and user topics in the same order as the lambdas.
        val (allTopics, userTopics) = runInBackground(
            {
                repository.getAllTopics()
            },
            {
                repository.getUserTopics(user?.id)
            }
        )

        val notificationSettingsResult = mapper.map(
            allTopics,
            userTopics
        )
        // A mapping Failure becomes showError here; only thrown errors reach the handler in
        // invoke.
        when (notificationSettingsResult) {
            is Result.Success -> presenter.show(notificationSettingsResult.data)
            is Result.Failure -> presenter.showError()
        }
    }

    /**
     * showLoading is always called first, before the profile or topics are requested; show or
     * showError follows.
     */
    interface Presenter {

        fun showLoading()

        fun show(notificationSettings: List<NotificationSettingsGroup>)

        fun showError()
    }
}
