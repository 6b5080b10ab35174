/*
 * Changes the user's display name through ProfileService inside a BackgroundRunner launch and
 * reports the progress to a Presenter that the caller passes in. invoke first calls showLoading,
 * then builds the change with displayName and sends it with publishChange. A Success result leads
 * to onUsernameChange, and a Failure result is reduced to a single message for validationError. An
 * exception thrown in the block goes to onError, which logs it and calls showError.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.profile.service.ProfileService
import timber.log.Timber
import javax.inject.Inject

class ChangeUsername @Inject constructor(
    backgroundContext: BackgroundContext,
    private val profileService: ProfileService,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend fun invoke(newUsername: String, presenter: Presenter) {
        launch(
            block = {
                presenter.showLoading()
                val result = profileService.publishChange(
                    profileService.displayName(newUsername),
                )
                when (result) {
                    is Result.Success -> presenter.onUsernameChange()
                    is Result.Failure -> result.error.extractError(presenter)
                }
            },
            onError = {
                Timber.d(it)
                presenter.showError()
            },
        )
    }

    private fun Errors?.extractError(presenter: Presenter) {
        // Only the first entry of errors is used. A null Errors, a null or empty list, or a
        // missing detail all give an empty string, so validationError is still called, with "".
        presenter.validationError(this?.errors?.getOrNull(0)?.detail.orEmpty())
    }

    interface Presenter {
        fun showLoading()
        fun showError()
        fun validationError(message: String)
        fun onUsernameChange()
    }
}
