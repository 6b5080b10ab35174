/*
 * Runs a password change as a coroutine and moves the repository call onto the background context.
 * It turns the response into one callback on the caller's Presenter. Success passes the service's
 * detail message. A validation error passes the first message for each field. Any other response,
 * or a failure inside the launched work, ends in genericError.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.extensions.launch
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepository
import com.welvenor.reinvent24sata.authorization.core.ChangePasswordErrorDetails
import com.welvenor.reinvent24sata.authorization.core.ChangePasswordResponse
import javax.inject.Inject
import timber.log.Timber

@PerFragment
class ChangePassword @Inject constructor(
    backgroundContext: BackgroundContext,
    val repository: ChangePasswordRepository,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    interface Presenter {
        fun validationError(
            oldPasswordError: String?,
            newPasswordError: String?,
        )

        fun genericError()

        fun passwordChanged(message: String)
    }

    suspend operator fun invoke(
        oldPassword: String,
        newPassword: String,
        presenter: Presenter,
    ) {
        launch(
            {
                when (
                    val response = runInBackground {
                        repository.changPassword(
                            oldPassword,
                            newPassword,
                        )
                    }
                ) {
                    is ChangePasswordResponse.Success -> {
                        presenter.passwordChanged(response.successDetails.detail)
                    }

                    is ChangePasswordResponse.ValidationError -> extractValidationErrors(
                        presenter,
                        response.details,
                    )

                    else -> {
                        // This branch is reached for ChangePasswordResponse.Error, which the
                        // repository also returns for any exception, and for any other response
                        // type.
                        presenter.genericError()
                    }
                }
            },
            {
                // The second block logs what the launched work raised and still reports a generic
                // error, so a failure in the first block reaches the presenter.
                Timber.d(it)
                presenter.genericError()
            },
        )
    }

    /**
     * For example, oldPassword ["Too short", "Wrong"] with newPassword null gives
     * validationError("Too short", null). An empty list also gives null.
     */
    private fun extractValidationErrors(presenter: Presenter, details: ChangePasswordErrorDetails) {
        presenter.validationError(
            oldPasswordError = details.oldPassword?.firstOrNull(),
            newPasswordError = details.newPassword?.firstOrNull(),
        )
    }
}
