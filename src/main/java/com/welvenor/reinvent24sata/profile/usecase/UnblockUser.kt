/*
 * Unblocks a user through the repository on the background runner and reports the outcome to the
 * presenter. On success the same id goes to deleteBlockedUser, so the caller can drop that user
 * from its list. A Failure result and the error handler passed to launch both end in
 * unblockUserError.
 */
package com.welvenor.reinvent24sata.profile.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository
import javax.inject.Inject
import timber.log.Timber

class UnblockUser @Inject constructor(
    backgroundContext: BackgroundContext,
    internal val blockedUsersRepository: BlockedUsersRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        presenter: Presenter,
        blockedUserId: String
    ) {
        launch(
            {
                // runInBackground comes from the BackgroundRunner delegate built on
                // backgroundContext, so the repository call runs there and the presenter is called
                // only after it returns.
                val result = runInBackground {
                    blockedUsersRepository.unblockUser(blockedUserId)
                }
                when (result) {
                    is Result.Success -> presenter.deleteBlockedUser(blockedUserId)
                    is Result.Failure -> presenter.unblockUserError()
                }
            },
            {
                // The second lambda handles errors raised in the block above. It logs them and
                // shows the same error that a Failure result shows.
                Timber.d(it)
                presenter.unblockUserError()
            }
        )
    }

    interface Presenter {
        fun unblockUserError()
        fun deleteBlockedUser(blockedUserId: String)
    }
}
