/*
 * Blocks one user by id and reports the outcome to a caller-supplied Presenter. The repository
 * call runs through runInBackground on the injected BackgroundContext, using the CoroutineRunner
 * delegated to BackgroundRunner. On success the presenter gets the result data cast to
 * BlockedUser. A Failure passes on the first error detail, and the error block passes null.
 */
package com.welvenor.reinvent24sata.profile.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.profile.entities.BlockedUser
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository
import timber.log.Timber
import javax.inject.Inject

class BlockUser @Inject constructor(
    backgroundContext: BackgroundContext,
    private val blockedUsersRepository: BlockedUsersRepository
) :
    CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        presenter: Presenter,
        blockedUserId: String
    ) {
        launch(
            {
                val result = runInBackground {
                    blockedUsersRepository.blockUser(blockedUserId)
                }

                when (result) {
                    is Result.Failure -> presenter.blockUserError(extractError(result))
                    is Result.Success -> presenter.userBlocked(result.data as BlockedUser)
                }
            },
            {
                Timber.d(it)
                presenter.blockUserError(null)
            }
        )
    }

    private fun extractError(failure: Result.Failure): String {
        // With an empty errors list, getOrNull(0) is null, so the presenter gets an empty string
        // rather than the null sent from the error block.
        return failure.error.errors.getOrNull(0)?.detail ?: ""
    }

    interface Presenter {
        fun userBlocked(blockedUser: BlockedUser)
        fun blockUserError(errorText: String?)
    }
}
