/*
 * Turns a UI sort choice into a live-data sort order on the article page, then remaps the whole
 * page into layout components.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper
import com.welvenor.reinvent24sata.feed.entities.SortType
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort

/**
 * The page is mutated in place, so the new sort persists on that ArticlePage for later mappings.
 */
internal suspend fun requestLiveEventSort(
    articlePage: ArticlePage,
    articleDetailsViewModelMapper: ArticleDetailsViewModelMapper,
    type: LiveEventSort.LiveEventSortType,
): List<LayoutComponent> {
    val article = articlePage.article
    // Safe call: with no live data the sort is skipped, but remapping still runs and returns
    // components.
    article.live?.sort = when (type) {
        // DESCENDING maps to FROM_OLDEST and ASCENDING to FROM_NEWEST, so swapping either branch
        // reverses what the user sees.
        LiveEventSort.LiveEventSortType.DESCENDING -> SortType.FROM_OLDEST
        LiveEventSort.LiveEventSortType.ASCENDING -> SortType.FROM_NEWEST
    }
    // Because when covers each enum constant as an expression, adding a new LiveEventSortType
    // fails compilation until a branch exists.
    return articleDetailsViewModelMapper.mapInBackground(articlePage, true)
}
