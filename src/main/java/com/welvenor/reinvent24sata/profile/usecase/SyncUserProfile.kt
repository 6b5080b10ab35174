/*
 * Fetches the profile and the user in one background call, saves the user's id in the session when
 * that request succeeds, and reports to a Presenter: loading first, then the profile or an error.
 * A failed profile request and the error handler given to launch both lead to showError.
 */
package com.welvenor.reinvent24sata.profile.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.profile.service.ProfileService
import javax.inject.Inject
import timber.log.Timber

class SyncUserProfile @Inject constructor(
    backgroundContext: BackgroundContext,
    private val profileService: ProfileService,
    private val userSessionManager: UserSessionManager
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        presenter: Presenter
    ) {
        launch({
            presenter.showLoading()
            // result1 and result2 follow the lambda order: the profile, then the user.
            val results = runInBackground(
                { profileService.profile() },
                { profileService.user() }
            )

            // Saving the id does not depend on the profile result, so a failed profile can still
            // store it.
            results.result2.let {
                if (it is Result.Success) {
                    userSessionManager.saveUserId(it.data.id)
                }
            }

            when (val profileResult = results.result1) {
                is Result.Success -> presenter.show(profileResult.data)
                is Result.Failure -> presenter.showError()
            }
        }, {
            // This second lambda is the error path: it logs its argument and then shows an error.
            Timber.d(it)
            presenter.showError()
        })
    }

    interface Presenter {
        fun showLoading()
        fun show(
            profile: Profile
        )

        fun showError()
    }
}
