/*
 * Turns the pager view's requests into use-case runs and tracking events. Each load runs inside
 * launch and passes the presenter to the use case as its result callback, so outcomes reach the
 * view through the presenter rather than through a return value.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.articledetails.usecase.GetArticleFeedIds
import com.welvenor.reinvent24sata.articledetails.usecase.GetArticleFeedIdsNextPage
import com.welvenor.uicomponents.trackables.articledetails.ArticleSwipeInteraction
import javax.inject.Inject

class ArticlePagerCoordinator @Inject constructor(
    presenter: ArticlePagerContract.Presenter,
    private val getArticleFeedIds: GetArticleFeedIds,
    private val getArticleFeedIdsNextPage: GetArticleFeedIdsNextPage,
    private val tracker: Tracker
) : AbsCoordinator<ArticlePagerContract.View, ArticlePagerContract.Presenter>(presenter),
    ArticlePagerContract.Coordinator {
    override fun requestFeedIds(articleId: String) {
        launch {
            getArticleFeedIds.invoke(articleId, presenter)
        }
    }

    /**
     * The coordinator keeps no paging state itself, since only the presenter is handed to the
     * next-page use case.
     */
    override fun requestMoreFeedIds() {
        launch {
            getArticleFeedIdsNextPage.invoke(presenter)
        }
    }
    /**
     * Only records the swipe event and starts no loading.
     */
    override fun onSwipeInteraction(){
        tracker.track(ArticleSwipeInteraction)
    }
}
