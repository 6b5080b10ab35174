/*
 * Reports a comment through the repository and tells a presenter the caller supplies whether it
 * worked. The repository call runs through runInBackground, taken from the delegated
 * BackgroundRunner. On success, commentReported is called. A Failure result and launch's second
 * block both go through extractError, which turns the error into one message string.
 */
package com.welvenor.reinvent24sata.commonfeatures.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository
import javax.inject.Inject

class ReportComment @Inject constructor(
    backgroundContext: BackgroundContext,
    private val commonFeaturesRepository: CommonFeaturesRepository,
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    interface ReportsComment {
        fun commentReported()
        fun handleReportError(message: String)
    }

    /**
     * parentUrl may be null and is passed to the repository unchanged.
     */
    suspend operator fun invoke(
        commentId: String,
        presenter: ReportsComment,
        parentUrl: String?,
    ) {
        launch({
            val reportCommentResult = runInBackground {
                commonFeaturesRepository.reportComment(commentId, parentUrl)
            }

            if (reportCommentResult is Result.Success) {
                presenter.commentReported()
            } else if (reportCommentResult is Result.Failure) {
                extractError(reportCommentResult.error, presenter)
            }
        }, {
            extractError(null, presenter)
        })
    }

    private fun extractError(
        errorResponse: Errors?,
        presenter: ReportsComment,
    ) {
        // Only the first error's detail is used, so a list of two errors reports just the first. A
        // null response, a null or empty list, or a null detail each yield an empty string.
        val message = errorResponse?.errors?.getOrNull(0)?.detail ?: ""

        presenter.handleReportError(message)
    }
}
