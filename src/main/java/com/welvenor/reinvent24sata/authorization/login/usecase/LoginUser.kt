/*
 * Logs a user in and reports the outcome to a Presenter. invoke shows loading, picks the
 * repository call by login type, and passes the TokenResponse to handleResult, which maps each
 * variant to presenter callbacks. Errors caught through onError are logged and shown as a generic
 * error. Success variants store the token in UserSessionManager before the presenter hears of
 * success.
 */
package com.welvenor.reinvent24sata.authorization.login.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.reinvent24sata.authorization.core.AuthErrorDetails
import com.welvenor.reinvent24sata.authorization.core.TokenResponse
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.authorization.login.entity.UserLoginData
import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepository
import com.welvenor.reinvent24sata.authorization.login.view.LoginType
import com.welvenor.reinvent24sata.profile.service.ProfileService
import javax.inject.Inject
import timber.log.Timber

/**
 * Coroutine running comes from the delegated BackgroundRunner, built on the injected
 * BackgroundContext.
 */
class LoginUser @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: LoginRepository,
    private val profileService: ProfileService,
    private val userSessionManager: UserSessionManager,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        userLoginData: UserLoginData,
        presenter: Presenter
    ) = launch(
        block = {
            presenter.showLoading()
            when (userLoginData.type) {
                LoginType.USERNAME -> loginWithUsername(userLoginData, presenter)
                LoginType.EMAIL -> loginWithEmail(userLoginData, presenter)
                else -> {}
            }
        },
        onError = {
            Timber.d(it)
            presenter.showError()
        }
    )

    private suspend fun loginWithUsername(
        userLoginData: UserLoginData,
        presenter: Presenter
    ) {
        // The credentials call runs through runInBackground from the delegated runner, and its
        // TokenResponse goes straight to handleResult.
        val response = runInBackground {
            repository.loginWithUsername(userLoginData.credentials, userLoginData.password)
        }
        handleResult(response, presenter)
    }

    private suspend fun loginWithEmail(
        userLoginData: UserLoginData,
        presenter: Presenter
    ) {
        val response = runInBackground {
            repository.loginWithEmail(userLoginData.credentials, userLoginData.password)
        }
        handleResult(response, presenter)
    }

    /**
     * Both success variants save the token before notifying, so the session already holds it when
     * the presenter reacts. Success reports loggedWithEmail, and LegacySuccess reports
     * loggedWithUsername with the returned email. Any unmatched variant falls to showError.
     */
    private suspend fun handleResult(response: TokenResponse, presenter: Presenter) {
        when (response) {
            is TokenResponse.Success -> {
                userSessionManager.saveToken(response.details.token)
                // result is not used here
                profileService.getStriveFinalUrl()
                presenter.loggedWithEmail()
            }

            is TokenResponse.LegacySuccess -> {
                userSessionManager.saveToken(response.details.token)
                // result is not used here
                profileService.getStriveFinalUrl()
                presenter.loggedWithUsername(response.details.email)
            }

            is TokenResponse.LegacyExpiration -> {
                presenter.showLegacyExpirationError(response.details.detail)
            }

            is TokenResponse.ValidationError -> {
                extractValidationErrors(presenter, response.details)
            }

            else -> {
                presenter.showError()
            }
        }
    }

    /**
     * Each field's list is skipped when null or empty, and only its first message is sent. Email
     * and username both feed credentialsError, so with email ["a"] and username ["b"] the
     * presenter gets "a" then "b", and the later call comes from username.
     */
    private fun extractValidationErrors(presenter: Presenter, details: AuthErrorDetails) {
        details.general?.let {
            if (it.isNotEmpty()) presenter.generalError(it.first())
        }
        details.password?.let {
            if (it.isNotEmpty()) presenter.passwordError(it.first())
        }
        details.email?.let {
            if (it.isNotEmpty()) presenter.credentialsError(it.first())
        }
        details.username?.let {
            if (it.isNotEmpty()) presenter.credentialsError(it.first())
        }
    }

    /**
     * ValidationError may trigger several field callbacks, or none at all if every list is null or
     * empty.
     */
    interface Presenter {
        fun showError()
        fun showLoading()
        fun credentialsError(error: String?)
        fun passwordError(error: String?)
        fun generalError(error: String?)
        fun loggedWithEmail()
        fun loggedWithUsername(email: String)
        fun showLegacyExpirationError(error: String)
    }
}
