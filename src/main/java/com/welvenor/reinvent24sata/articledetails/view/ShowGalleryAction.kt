/*
 * Shows a gallery page: it switches the view to content, copies the components into the page's
 * mutable block list and calls showArticle. Unlike ShowArticleAction, it sets no night color
 * config.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.uicomponents.cards.LayoutComponent

internal class ShowGalleryAction(
    private val articlePage: ArticlePage,
    private val viewModel: List<LayoutComponent>,
) : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.switchState(ScreenState.CONTENT)
        articlePage.articleBlocks = viewModel.toMutableList()
        view.showArticle(articlePage)
    }
}
