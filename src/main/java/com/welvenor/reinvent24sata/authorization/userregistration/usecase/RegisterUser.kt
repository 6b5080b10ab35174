/*
 * Registers a user through the repository and reports the outcome to a Presenter supplied with
 * each call. Each attempt calls showLoading first, then runs the repository call through
 * runInBackground. The RegistrationResponse is then mapped: Success goes to userRegistered,
 * ValidationError to per-field messages, and any other result to showError. Errors reported to
 * onError are logged at debug level and also end in showError.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.extensions.launch
import com.welvenor.reinvent24sata.authorization.core.AuthErrorDetails
import com.welvenor.reinvent24sata.authorization.core.RegistrationResponse
import com.welvenor.reinvent24sata.authorization.userregistration.entity.UserRegistrationData
import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepository
import timber.log.Timber
import javax.inject.Inject

@PerFragment
class RegisterUser @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: UserRegistrationRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        data: UserRegistrationData,
        presenter: Presenter
    ) {
        // The else branch sends every response type other than Success and ValidationError to the
        // generic error.
        launch(
            block = {
                presenter.showLoading()

                val response = runInBackground { repository.registerUser(data) }
                when (response) {
                    is RegistrationResponse.Success -> presenter.userRegistered()
                    is RegistrationResponse.ValidationError ->
                        extractValidationErrors(presenter, response.details)

                    else -> presenter.showError()
                }
            },
            onError = {
                Timber.d(it)
                presenter.showError()
            }
        )
    }

    private fun extractValidationErrors(
        presenter: Presenter,
        details: AuthErrorDetails
    ) {
        // Only the first message per field is passed, or null when the list is null or empty; e.g.
        // email ["taken", "invalid"] with an empty password list gives ("taken", null).
        presenter.validationError(
            emailError = details.email.takeIf { !it.isNullOrEmpty() }?.first(),
            passwordError = details.password.takeIf { !it.isNullOrEmpty() }?.first()
        )
    }

    /**
     * Implemented by the caller; in each attempt showLoading is called before the outcome
     * callbacks.
     */
    interface Presenter {
        fun showLoading()
        fun userRegistered()
        fun validationError(emailError: String?, passwordError: String?)
        fun showError()
    }
}
