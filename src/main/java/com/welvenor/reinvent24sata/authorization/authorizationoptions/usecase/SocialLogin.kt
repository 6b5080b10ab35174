/*
 * Runs a social sign-in. It shows loading, swaps the Google ID token for a TokenResponse in the
 * background, and then acts on the result. On success it stores the session token, calls the
 * profile service, and then reports success. Validation errors show the first general message when
 * there is one; other outcomes, and failures passed to onError, show the generic error.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.reinvent24sata.authorization.authorizationoptions.entity.SocialCredentials
import com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.SocialLoginRepository
import com.welvenor.reinvent24sata.authorization.core.TokenResponse
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.profile.service.ProfileService
import javax.inject.Inject
import timber.log.Timber

/**
 * Delegation supplies launch and runInBackground from a BackgroundRunner built on the injected
 * BackgroundContext.
 */
class SocialLogin @Inject constructor(
    private val repository: SocialLoginRepository,
    private val profileService: ProfileService,
    private val userSessionManager: UserSessionManager,
    backgroundContext: BackgroundContext,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    /**
     * showLoading is called first, then one of the other callbacks depending on the outcome.
     */
    interface Presenter {
        fun showLoading()
        fun showError()
        fun showErrorMessage(error: String)
        fun onSocialLoginSuccess()
    }

    suspend operator fun invoke(
        loginData: SocialCredentials,
        presenter: Presenter,
    ) {
        launch(
            block = {
                presenter.showLoading()
                val response = runInBackground {
                    when (loginData) {
                        is SocialCredentials.Google -> {
                            // Both the account and its idToken must be present. If either is null,
                            // an Error is built locally; it falls to the else branch and shows the
                            // generic error, not this text.
                            if (loginData.account != null && loginData.account?.idToken != null) {
                                repository.loginWithGoogle(loginData.account!!.idToken!!)
                            } else {
                                TokenResponse.Error("Google account token missing")
                            }
                        }
                    }
                }
                when (response) {
                    is TokenResponse.Success -> {
                        // The token is saved before the profile call and before the success
                        // callback, so the presenter hears of success only after both have
                        // returned.
                        userSessionManager.saveToken(response.details.token)
                        profileService.getStriveFinalUrl()
                        presenter.onSocialLoginSuccess()
                    }
                    is TokenResponse.ValidationError -> {
                        Timber.d(response.details.general.toString())
                        // A null or empty list gives the generic error. For a list of ["Email
                        // taken", "Bad name"], only "Email taken" is shown.
                        if (!response.details.general.isNullOrEmpty()) {
                            presenter.showErrorMessage(response.details.general.first())
                        } else {
                            presenter.showError()
                        }
                    }
                    else -> {
                        // Covers TokenResponse.Error, including the locally built missing-token
                        // case.
                        Timber.d("Social login failed")
                        presenter.showError()
                    }
                }
            },
            onError = { error ->
                Timber.d(error)
                presenter.showError()
            },
        )
    }
}
