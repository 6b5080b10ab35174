/*
 * Applies a loaded article to the view. It switches to content, copies the layout components into
 * the page's blocks, and adds a mapped night color config for video articles. Then it passes the
 * page to showArticle.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.ArticleColorConfigMapper
import com.welvenor.uicomponents.cards.LayoutComponent

internal class ShowArticleAction(
    private val articlePage: ArticlePage,
    private val viewModel: List<LayoutComponent>,
    private val nightColorConfigMapper: ArticleColorConfigMapper,
) : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.switchState(ScreenState.CONTENT)

        articlePage.articleBlocks = viewModel.toMutableList()

        // Only video articles get the mapped config; other types keep the page's existing
        // nightColorConfig.
        if (articlePage.article.articleType == CardType.VIDEO) {
            articlePage.nightColorConfig = nightColorConfigMapper()
        }

        view.showArticle(articlePage)
    }
}
