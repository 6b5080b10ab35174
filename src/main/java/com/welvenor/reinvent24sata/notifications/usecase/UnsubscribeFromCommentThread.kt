/*
 * Unsubscribes the current user from a comment thread and reports the outcome to a presenter. The
 * invocation first loads the user through the profile service, then passes that user's id and the
 * comment id to a network update whose body sets a single attribute to false. Success calls the
 * presenter with the comment id; a failed profile load, a failed update or the launch's error
 * block each call the error callback instead.
 */
package com.welvenor.reinvent24sata.notifications.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.reinvent24sata.notifications.models.UpdateCommentSubscriptionResource
import com.welvenor.reinvent24sata.profile.service.ProfileService
import javax.inject.Inject

class UnsubscribeFromCommentThread @Inject constructor(
    backgroundContext: BackgroundContext,
    private val networkService: NetworkService,
    private val profileService: ProfileService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(commentId: String, presenter: UnsubscribesFromCommentThread) {
        launch(
            {
                val result = profileService.user()

                // A result that is neither Success nor Failure calls neither presenter method.
                if (result is Result.Success) {
                    val userId = result.data.id

                    unsubscribe(userId, commentId, presenter)
                } else if (result is Result.Failure) {
                    presenter.unsubscribeFromCommentThreadError()
                }
            },
            {
                // Second block passed to launch; it reports the same error as a failed profile
                // lookup.
                presenter.unsubscribeFromCommentThreadError()
            }
        )
    }

    private suspend fun unsubscribe(userId: String, commentId: String, presenter: UnsubscribesFromCommentThread) {
        // The request runs inside runInBackground from the delegated BackgroundRunner, and its
        // response is checked only after it returns.
        val response = runInBackground {
            networkService.updateCommentThreadSubscription(
                commentId,
                userId,
                UpdateCommentSubscriptionResource(
                    UpdateCommentSubscriptionResource.Data(
                        commentId,
                        attributes = UpdateCommentSubscriptionResource.Data.Attributes(false)
                    )
                )
            )
        }
        if (response.isSuccessful()) {
            presenter.unsubscribedFromCommentThread(commentId)
        } else {
            presenter.unsubscribeFromCommentThreadError()
        }
    }

    interface UnsubscribesFromCommentThread {
        fun unsubscribedFromCommentThread(commentId: String)
        fun unsubscribeFromCommentThreadError()
    }
}
