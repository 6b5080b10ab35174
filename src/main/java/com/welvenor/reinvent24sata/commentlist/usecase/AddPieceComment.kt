/*
 * Adds a comment to an article through CommentListRepository and reports the outcome to an
 * AddsComment callback. Invoke launches a block that calls addPieceComment via runInBackground. A
 * Result.Success hands its data to commentAdded, and a Result.Failure goes to extractError, which
 * passes the first error's detail to handleCommentAdditionError. The second block given to launch
 * has no Errors to read, so the presenter gets an empty message.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject

class AddPieceComment @Inject constructor(
    backgroundContext: BackgroundContext,
    private val commentList: CommentListRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(comment: String, articleId: String, presenter: AddsComment) {
        launch(
            {
                // The repository takes articleId before comment, the reverse of invoke's parameter
                // order.
                when (val resp = runInBackground { commentList.addPieceComment(articleId, comment) }) {
                    is Result.Success -> presenter.commentAdded(resp.data)
                    is Result.Failure -> extractError(resp.error, presenter)
                }

            }, {
                extractError(null, presenter)
            }
        )
    }

    // Reports the first error's detail, or an empty message when there is none
    private fun extractError(errors: Errors?, presenter: AddsComment) {
        val errorMessage = errors?.errors?.getOrNull(0)?.detail ?: ""
        presenter.handleCommentAdditionError(errorMessage)
    }

    interface AddsComment {
        fun handleCommentAdditionError(message: String)
        fun commentAdded(comment: Comment)
    }
}
