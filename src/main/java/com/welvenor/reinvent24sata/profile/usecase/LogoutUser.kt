/*
 * Logs the current user out on a background coroutine runner and reports progress to a
 * caller-supplied Presenter: showLoading first, then the session logout and a profile service
 * call, then onLogout, while the second block passed to launch logs its throwable and calls
 * showError.
 */
package com.welvenor.reinvent24sata.profile.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.profile.service.ProfileService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class LogoutUser @Inject constructor(
    private val profileService: ProfileService,
    backgroundContext: BackgroundContext,
    private val userSessionManager: UserSessionManager,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    interface Presenter {
        fun showLoading()
        fun showError()
        fun onLogout()
    }

    suspend operator fun invoke(presenter: Presenter) = launch(
        {
            presenter.showLoading()
            // A throw here skips both the service call and onLogout.
            userSessionManager.logout()
            // If this call throws, the session is already logged out by the line above, so the
            // failure is only logged and the presenter still gets onLogout.
            try {
                profileService.getStriveFinalUrl()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            }
            presenter.onLogout()
        },
        {
            Timber.e(it)
            presenter.showError()
        },
    )
}
