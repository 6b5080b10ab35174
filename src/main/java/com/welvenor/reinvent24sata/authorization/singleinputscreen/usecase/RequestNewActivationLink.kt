/*
 * Resends an account activation link for an email address and reports the outcome through a
 * caller-supplied Presenter. The repository call runs via runInBackground on the injected
 * background context. The presenter gets showLoading first, then exactly one of success, a
 * validation message, or a generic error.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.reinvent24sata.authorization.core.AuthErrorDetails
import com.welvenor.reinvent24sata.authorization.core.AuthResetResponse
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepository
import javax.inject.Inject
import timber.log.Timber

class RequestNewActivationLink
    @Inject
    constructor(
        backgroundContext: BackgroundContext,
        private val repository: SingleInputScreenRepository,
    ) : CoroutineRunner by BackgroundRunner(backgroundContext) {
        suspend operator fun invoke(
            email: String,
            presenter: Presenter,
        ) {
            launch(
                block = {
                    presenter.showLoading()
                    when (val response = runInBackground { repository.resendVerificationLink(email) }) {
                        is AuthResetResponse.Success -> presenter.onActivationLinkSent()
                        is AuthResetResponse.ValidationError -> extractValidationErrors(presenter, response.details)
                        else -> presenter.showError()
                    }
                },
                onError = {
                    Timber.d(it)
                    presenter.showError()
                },
            )
        }

        private fun extractValidationErrors(
            presenter: Presenter,
            details: AuthErrorDetails,
        ) {
            // Only the first email message is shown; a null or empty list yields an empty string.
            val emailError = details.email?.firstOrNull().orEmpty()
            presenter.validationError(emailError)
        }

        // No callback here ends the loading state, so each result callback must do so itself.
        interface Presenter {
            fun onActivationLinkSent()

            fun validationError(message: String)

            fun showError()

            fun showLoading()
        }
    }
