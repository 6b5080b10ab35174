/*
 * Deletes a comment by id via CommentListRepository and reports to a DeletesComment callback. The
 * repository call goes through runInBackground from the BackgroundRunner delegate; success echoes
 * the id, and a Failure or launch's second block both go through extractError.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject

class DeleteComment @Inject constructor(
    backgroundContext: BackgroundContext,
    private val commentList: CommentListRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    interface DeletesComment {
        fun commentDeleted(commentId: String)
        fun handleCommentDeletionError(message: String)
    }

    /**
     * The callback is passed on each call rather than held, so one instance can serve several
     * presenters.
     */
    suspend operator fun invoke(
        commentId: String,
        presenter: DeletesComment
    ) {
        launch({
            when (
                val result = runInBackground { commentList.deleteComment(commentId) }) {
                is Result.Success -> presenter.commentDeleted(commentId)
                is Result.Failure -> extractError(result.error, presenter)
            }
        }, {
            // No Errors reach extractError here, so the callback receives an empty message.
            extractError(null, presenter)
        })
    }

    private fun extractError(errors: Errors?, presenter: DeletesComment) {
        // Only the first error's detail is used; a null Errors, an empty list or a null detail all
        // yield an empty string.
        val detail = errors?.errors?.getOrNull(0)?.detail ?: ""
        presenter.handleCommentDeletionError(detail)
    }
}
