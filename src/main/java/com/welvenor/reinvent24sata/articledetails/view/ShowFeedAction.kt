/*
 * Shows loaded feed components: the view switches to content before feedLoaded receives the list
 * given at construction.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.android.common.view.ScreenState
import com.welvenor.uicomponents.cards.LayoutComponent

internal class ShowFeedAction(
    private val layoutComponents: List<LayoutComponent>,
) : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.switchState(ScreenState.CONTENT)
        view.feedLoaded(layoutComponents)
    }
}
