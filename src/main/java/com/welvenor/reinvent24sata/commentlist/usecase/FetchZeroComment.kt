/*
 * Fetches a ZeroComment via CommentListRepository for a FetchesZeroComment callback given on each
 * call. showLoading fires first, then runInBackground runs the repository call and its Result
 * picks zeroCommentFetched or the error callback.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commentlist.entities.ZeroComment
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject

class FetchZeroComment @Inject constructor(
    backgroundContext: BackgroundContext,
    private val commentListRepository: CommentListRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    interface FetchesZeroComment {
        fun handleZeroCommentFetchError()
        fun showLoading()
        fun zeroCommentFetched(zeroComment: ZeroComment)
    }

    suspend operator fun invoke(presenter: FetchesZeroComment) = launch({
        // Loading is signalled before the background call starts, so the callback always sees
        // showLoading ahead of any result call.
        presenter.showLoading()
        when (val result = runInBackground { commentListRepository.fetchZeroComment() }) {
            is Result.Success -> presenter.zeroCommentFetched(result.data)
            is Result.Failure -> presenter.handleZeroCommentFetchError()
        }
    }, {
        // Launch's second block reuses the Failure callback, which takes no detail.
        presenter.handleZeroCommentFetchError()
    })
}
