/*
 * Toggles one notification setting for the current user and reports failures to a presenter.
 * invoke first works out a UserRole from the session and, for a logged-in user, from a profile
 * fetch. It then passes that role, the setting's id and slug, and the target state to the
 * repository inside runInBackground. A failed profile fetch, a false repository result or anything
 * reaching the second lambda given to launch each end in showSettingsUpdateFailedError.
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
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.UserRole
import timber.log.Timber
import javax.inject.Inject

class UpdateNotificationSettings @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: NotificationSettingsRepository,
    private val profileService: ProfileService,
    private val sessionManager: UserSessionManager
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    interface Presenter {
        fun show(notificationSettings: List<NotificationSettingsGroup>)

        fun showSettingsUpdateFailedError()
    }

    suspend operator fun invoke(settingId: String, settingSlug: String, enable: Boolean, presenter: Presenter) {
        launch(
            {
                // A logged-in user whose profile fetch returns neither Success nor Failure falls
                // back to Anon, the same as a logged-out user.
                val userRole = if (sessionManager.isUserLoggedIn()) {
                    val result = profileService.user()
                    if (result is Result.Success) {
                        UserRole.LoggedIn(result.data)
                    } else if (result is Result.Failure) {
                        presenter.showSettingsUpdateFailedError()
                        // Leaves the whole launch block, so no toggle is attempted without a
                        // confirmed profile.
                        return@launch
                    } else {
                        UserRole.Anon
                    }
                } else {
                    UserRole.Anon
                }

                // The repository reports only a Boolean, so a failed toggle gives nothing more
                // specific than the generic error.
                val resultSuccessful = runInBackground {
                    repository.toggleNotificationSetting(
                        userRole = userRole,
                        settingId = settingId,
                        settingSlug = settingSlug,
                        activate = enable
                    )
                }

                if (!resultSuccessful) {
                    presenter.showSettingsUpdateFailedError()
                }
            },
            {
                // Receives the Throwable from the launch block, logs it at debug level and shows
                // the generic failure.
                Timber.d(it)
                presenter.showSettingsUpdateFailedError()
            }
        )
    }
}
