/*
 * Looks up an article by id, keeps its link and reports a comment-tap event to the given tracker.
 * The class gets coroutine launching and background switching from BackgroundRunner, and invoke
 * runs details off the caller's thread. It acts only when the mapped result is a success.
 * articleLink is the one piece of state left for callers to read afterward.
 */
package com.welvenor.reinvent24sata.commentlist.view

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper
import com.welvenor.uicomponents.trackables.articledetails.CommentTapInteraction
import timber.log.Timber
import javax.inject.Inject

class CommentListFragmentHelper @Inject constructor(
    backgroundContext: BackgroundContext,
    private val networkService: NetworkService,
    private val articleMapper: ArticleMapper
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    /**
     * Stays empty until a lookup succeeds, and a failed lookup leaves the previous link in place.
     */
    var articleLink: String = ""

    suspend operator fun invoke(articleId: String, tracker: Tracker, action: String, category: String) {
        launch(
            {
                val response = runInBackground { details(articleId) }
                if (response is Result.Success) {
                    // Stored before tracking, so the tracked URL is built from the same link that
                    // articleLink now holds.
                    articleLink = response.data.link
                    tracker.track(
                        CommentTapInteraction(
                            category,
                            action,
                            "https://www.news-portal.example$articleLink"
                        )
                    )
                }
            },
            { Timber.e(it) })
    }

    /**
     * Does the network call and mapping on the calling thread, because it is not a suspend
     * function, so invoke wraps it in runInBackground.
     */
    fun details(articleId: String): Result<Article> {
        return articleMapper.resourceToResult(networkService.articleDetails(articleId))
    }
}
