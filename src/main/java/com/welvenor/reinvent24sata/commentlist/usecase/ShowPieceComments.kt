/*
 * Loads the first page of an article's comments and reports the progress to a presenter. Invoking
 * it runs a coroutine that signals loading, fetches through the repository off the main work, then
 * hands comments to the presenter or reports an error. The shared comment service supplies the
 * starting page and receives the pagination links from a successful response.
 */
package com.welvenor.reinvent24sata.commentlist.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.mappers.SortCommentTypeMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentType
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import javax.inject.Inject

class ShowPieceComments @Inject constructor(
    backgroundContext: BackgroundContext,
    private val commentList: CommentListRepository,
    private val sortCommentTypeMapper: SortCommentTypeMapper,
    private val commentService: CommentService
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    /**
     * Always requests the service's initial page, so this is for a fresh load, not for paging
     * further.
     */
    suspend operator fun invoke(
        articleId: String,
        sortCommentType: SortCommentType,
        presenter: ShowsComments,
        articleLink: String? = null
    ) {
        launch({
                   presenter.showLoading()
                   // The repository call runs inside runInBackground, while the presenter calls
                   // before and after it stay outside.
                   val result = runInBackground {
                       commentList.fetchPieceComments(articleId, commentService.initialPage, sortCommentTypeMapper.map(sortCommentType), articleLink)
                   }
                   when (result) {
                       is Result.Success -> {
                           presenter.showComments(result.data.comments, CommentService.PaginationStrategy.FIRST)
                           // Links are stored only after a success; a failure leaves the service's
                           // stored pages unchanged.
                           commentService.updateAllPages(result.data.links)
                       }

                       is Result.Failure -> presenter.handleCommentsFetchError()
                   }
               }) {
            // This second block given to launch also reports a fetch error to the presenter.
            presenter.handleCommentsFetchError()
        }
    }

    /**
     * Implemented by the caller; `invoke` calls showLoading first, then either showComments or
     * handleCommentsFetchError.
     */
    interface ShowsComments {
        fun showComments(commentList: List<Comment>, paginationStrategy: CommentService.PaginationStrategy)
        fun showLoading()
        fun handleCommentsFetchError()
    }
}
