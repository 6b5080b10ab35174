/*
 * Requests a password-reset link for an email and reports the outcome through the Presenter
 * callbacks. Loading is shown first, then the repository call runs through runInBackground.
 * Success maps to onResetLinkSent, ValidationError to validationError, and any other response to
 * showError.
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

class RequestPasswordReset @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: SingleInputScreenRepository,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend fun invoke(
        email: String,
        presenter: Presenter
    ) {
        // Errors raised inside the block go to onError, which logs them and falls back to the same
        // generic showError.
        launch(
            block = {
                presenter.showLoading()
                val response = runInBackground { repository.passwordResetLink(email) }
                when (response) {
                    is AuthResetResponse.Success -> presenter.onResetLinkSent()
                    is AuthResetResponse.ValidationError -> extractValidationErrors(
                        presenter,
                        response.details
                    )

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
        details: AuthErrorDetails,
    ) {
        presenter.validationError(
            if (details.email != null && details.email.isNotEmpty()) {
                details.email.first()
            } else {
                ""
            }
        )
    }

    interface Presenter {
        fun showLoading()
        fun showError()
        fun validationError(message: String)
        fun onResetLinkSent()
    }
}
