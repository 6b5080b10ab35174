/*
 * Command that installs a filtered component list as an article page's blocks, then asks a given
 * view to show that page.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.uicomponents.cards.LayoutComponent

internal class ShowFilteredArticleAction(
    private val articlePage: ArticlePage,
    private val viewModel: List<LayoutComponent>,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        // Must precede showArticle so the view renders the new blocks; toMutableList copies, so
        // later edits to the page leave viewModel untouched.
        articlePage.articleBlocks = viewModel.toMutableList()
        view.showArticle(articlePage)
    }
}
