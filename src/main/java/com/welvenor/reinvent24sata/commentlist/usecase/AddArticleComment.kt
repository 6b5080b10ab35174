/*
 * Posts a comment on an article and reports the outcome to a presenter. The repository call goes
 * through runInBackground from the delegated BackgroundRunner. On success the created Comment goes
 * to commentAdded; a failed Result or launch's second block goes to handleCommentAdditionError,
 * whose message may be empty.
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

class AddArticleComment @Inject constructor(
    backgroundContext: BackgroundContext,
    private val commentList: CommentListRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(comment: String, articleId: String, presenter: AddsComment) {
        // The second block passes null errors, so that path always reports an empty message.
        launch({
            val result = runInBackground {
                commentList.addArticleComment(articleId, comment)
            }
            when (result) {
                is Result.Success -> presenter.commentAdded(result.data)
                is Result.Failure -> extractError(result.error, presenter)
            }
        }, { extractError(null, presenter) })
    }

    private fun extractError(errors: Errors?, presenter: AddsComment) {
        // Only the first error's detail is used. Null errors, an empty list or a missing detail
        // all give an empty string, and two errors yield just the first detail.
        val error = errors?.errors?.getOrNull(0)?.detail ?: ""
        presenter.handleCommentAdditionError(error)
    }

    interface AddsComment {
        fun commentAdded(comment: Comment)
        fun handleCommentAdditionError(message: String)
    }
}
