/*
 * Stores a filter type on an article page's live data, then remaps the whole page into layout
 * components off the main path.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper
import com.welvenor.reinvent24sata.feed.entities.FilterType
import com.welvenor.uicomponents.cards.LayoutComponent

/**
 * The article page is changed in place, so callers share the new filter state with anyone else
 * holding the same page.
 */
internal suspend fun requestContentFiltering(
    articlePage: ArticlePage,
    articleDetailsViewModelMapper: ArticleDetailsViewModelMapper,
    filterType: FilterType,
): List<LayoutComponent> {
    val article = articlePage.article
    // When the article has no live data, the filter is dropped silently, yet the page is still
    // remapped below.
    article.live?.filterType = filterType
    return articleDetailsViewModelMapper.mapInBackground(articlePage, true)
}
