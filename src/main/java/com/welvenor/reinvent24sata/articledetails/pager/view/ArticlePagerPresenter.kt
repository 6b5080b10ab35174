/*
 * Turns use-case results into view updates: an error switches the screen to its error state, and a
 * feed switches it to content.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import javax.inject.Inject

class ArticlePagerPresenter @Inject constructor() : AbsPresenter<ArticlePagerContract.View>(),
    ArticlePagerContract.Presenter {

    override fun showError() {
        onView { switchState(ScreenState.ERROR) }
    }

    override fun show(feed: List<FeedCard>) {
        onView {
            switchState(ScreenState.CONTENT)
            // Keeps card order, so cards A, B, C become pages [A, B, C]. An empty feed still shows
            // content, with no pages.
            onPagesReady(feed.map { card -> card.articleId })
        }
    }
}
