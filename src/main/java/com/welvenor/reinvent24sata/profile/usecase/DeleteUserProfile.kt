/*
 * Permanently deletes the user's profile through ProfileService and, when that succeeds, logs the
 * session out before telling the presenter. The presenter gets showLoading first, then
 * onProfileDelete or showError.
 */
package com.welvenor.reinvent24sata.profile.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.profile.service.ProfileService
import timber.log.Timber
import javax.inject.Inject

class DeleteUserProfile @Inject constructor(
    backgroundContext: BackgroundContext,
    private val userSessionManager: UserSessionManager,
    private val profileService: ProfileService
) : CoroutineRunner by BackgroundRunner(
    backgroundContext = backgroundContext
) {

    suspend operator fun invoke(presenter: Presenter) {
        launch(
            block = {
                presenter.showLoading()
                val result = profileService.deleteProfilePermanently()

                if (result is Result.Success) {
                    // Logout runs before onProfileDelete, so the presenter is notified only after
                    // the session is cleared, with the Facebook link removed as well.
                    userSessionManager.logout(deleteFacebookLink = true)
                    presenter.onProfileDelete()
                } else if (result is Result.Failure) {
                    // A Failure result and an exception caught by onError both end in showError,
                    // so the screen shows the same error either way.
                    presenter.showError()
                }
            },
            onError = {
                Timber.d(it)
                presenter.showError()
            }
        )
    }

    interface Presenter {
        fun onProfileDelete()
        fun showError()
        fun showLoading()
    }
}
