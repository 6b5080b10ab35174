/*
 * Defines the pager screen's three roles. The View asks the Coordinator to load feed ids, the
 * Coordinator's use cases report their results to the Presenter, and the Presenter updates the
 * View with a screen state and the list of page ids.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.reinvent24sata.articledetails.usecase.GetArticleFeedIds
import com.welvenor.reinvent24sata.articledetails.usecase.GetArticleFeedIdsNextPage

interface ArticlePagerContract {
    interface Presenter :
        BasePresenter<ArticlePagerContract.View>,
        GetArticleFeedIds.Presenter,
        GetArticleFeedIdsNextPage.Presenter

    interface View : BaseView, StateSwitchingView {
        fun onPagesReady(pages: List<String>)
    }

    interface Coordinator : BaseCoordinator<View> {
        fun requestFeedIds(articleId: String)
        fun requestMoreFeedIds()
        fun onSwipeInteraction()
    }
}
