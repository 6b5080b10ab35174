/*
 * Loads the user's blocked list from BlockedUsersRepository inside runInBackground and passes it
 * to the presenter only on success. Failures and thrown errors just write a debug log and never
 * call the presenter.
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

class GetBlockedUsers @Inject constructor(
    backgroundContext: BackgroundContext,
    private val blockedUsersRepository: BlockedUsersRepository
) : CoroutineRunner by BackgroundRunner(
    backgroundContext = backgroundContext
) {

    suspend operator fun invoke(presenter: Presenter) {
        launch(
            block = {
                val result = runInBackground {
                    blockedUsersRepository.blockedUsers()
                }

                if (result is Result.Success) {
                    // Any result other than Success skips this call, and no error callback exists.
                    presenter.saveBlockedUserData(result.data)
                }
            },
            onError = {
                Timber.d(it)
            }
        )
    }

    /**
     * An empty Success list still reaches saveBlockedUserData, but a failed load never calls it.
     */
    interface Presenter {
        fun saveBlockedUserData(blockedUsers: List<BlockedUser>)
    }
}
