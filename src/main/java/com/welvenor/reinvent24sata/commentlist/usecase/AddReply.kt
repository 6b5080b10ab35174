/*
 * Posts a reply into a conversation through CommentListRepository and reports the outcome to an
 * AddsReply callback. Invoke launches a block that runs addReply via runInBackground. On
 * Result.Success the new Comment goes first to CommentService.commentAdded and then to replyAdded.
 * On Result.Failure, extractError hands the first error's detail to handleCommentAdditionError.
 * The second block given to launch has no Errors to read, so the presenter gets an empty message.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject

class AddReply @Inject constructor(
    backgroundContext: BackgroundContext,
    private val commentList: CommentListRepository,
    private val commentService: CommentService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(comment: String, conversationId: String, presenter: AddsReply) {
        launch(
            {
                // The repository takes conversationId before comment, the reverse of invoke's
                // parameter order.
                when (val resp = runInBackground { commentList.addReply(conversationId, comment) }) {
                    is Result.Success -> {
                        // CommentService is told before the presenter, so an exception thrown here
                        // means replyAdded is never called.
                        commentService.commentAdded(resp.data)
                        presenter.replyAdded(resp.data)
                    }
                    is Result.Failure -> extractError(resp.error, presenter)
                }

            }, {
                extractError(null, presenter)
            }
        )
    }

    // Reports the first error's detail, or an empty message when there is none
    private fun extractError(errors: Errors?, presenter: AddsReply) {
        val errorMessage = errors?.errors?.getOrNull(0)?.detail ?: ""
        presenter.handleCommentAdditionError(errorMessage)
    }

    interface AddsReply {
        fun handleCommentAdditionError(message: String)
        fun replyAdded(comment: Comment)
    }
}
