/*
 * Builds the starting parameters for the feed shown with an article. Two private functions use the
 * article's type and its isSpecial flag to pick the indexing strategy and the static feed items.
 * These go into one ArticleFeedParams together with the article's ads and midas parameters mapped
 * from its subsection id.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams
import com.welvenor.reinvent24sata.articledetails.entities.IndexingStrategy
import com.welvenor.reinvent24sata.feed.StaticFeedItemsFactory
import com.welvenor.reinvent24sata.feed.entities.Page
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemKey
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemsParams
import com.welvenor.reinvent24sata.feed.mappers.MidasParamsMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType

import javax.inject.Inject

class ArticleFeedParamsFactory @Inject constructor(
    private val midasParamsMapper: MidasParamsMapper
) {
    fun createInitialFeedParams(article: Article): ArticleFeedParams =
        with(article) {
            // A count of 0 and an empty id set describe a feed with no cards loaded yet.
            ArticleFeedParams(
                loadedCardCount = 0,
                indexingStrategy = chooseIndexingStrategy(this),
                ads = ads,
                staticFeedParams = StaticFeedItemsParams(
                    page = Page.TOP,
                    piecesCode = cardClass.value.removePrefix("/").removeSuffix("/"),
                    adsCode = "app_android",
                    midas = midasParamsMapper.map(subSectionId),
                    staticFeedItemsMap = chooseStaticFeedItems(this)
                ),
                loadedCardIds = setOf()
            )
        }

    /**
     * PR and NATIVE are tested before isSpecial, so a special PR or NATIVE article still gets no
     * static items, while isSpecial wins over GALLERY, VIDEO and LIVE.
     */
    private fun chooseStaticFeedItems(article: Article): Map<Int, StaticFeedItemKey> =
        with(article) {
            when {
                articleType == CardType.PR ->
                    StaticFeedItemsFactory.noStaticItemsInFeed
                articleType == CardType.NATIVE ->
                    StaticFeedItemsFactory.noStaticItemsInFeed
                isSpecial ->
                    StaticFeedItemsFactory.articleFeedWithAds
                else -> when (articleType) {
                    CardType.GALLERY ->
                        StaticFeedItemsFactory.articleFeedWithAds
                    CardType.VIDEO ->
                        StaticFeedItemsFactory.noStaticItemsInFeed
                    CardType.LIVE ->
                        StaticFeedItemsFactory.noStaticItemsInFeed
                    else ->
                        StaticFeedItemsFactory.defaultArticleFeed
                }
            }
        }

    /**
     * Keeps the same branch order as chooseStaticFeedItems, so each case pairs with its static
     * items. LIVE gets NoItems and no static items, and GALLERY gets NotEndless(4) with the ads
     * feed. Any other non-special type gets EndlessRepeating from 19 to 34 with the default feed.
     */
    private fun chooseIndexingStrategy(article: Article): IndexingStrategy =
        with(article) {
            when {
                articleType == CardType.PR ->
                    IndexingStrategy.Endless
                articleType == CardType.NATIVE ->
                    IndexingStrategy.Endless
                isSpecial -> IndexingStrategy.EndlessRepeating(
                    lower = 1,
                    upper = 4
                )
                else -> when (articleType) {
                    CardType.GALLERY -> IndexingStrategy.NotEndless(4)
                    CardType.VIDEO -> IndexingStrategy.Endless
                    CardType.LIVE -> IndexingStrategy.NoItems
                    else -> IndexingStrategy.EndlessRepeating(
                        lower = 19,
                        upper = 34
                    )
                }
            }
        }
}
