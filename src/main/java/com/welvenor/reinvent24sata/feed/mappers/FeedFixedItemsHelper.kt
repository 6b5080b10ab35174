/*
 * Builds the ordered feed item list by placing static items such as ads, games, forecasts and UGC
 * at fixed 1-based positions between article cards, and carries Midas request parameters from one
 * page to the next. prepareStaticItemsByPositionMap turns a position-to-key map into a
 * position-to-item map. That map feeds combineFeedWithStaticItems or combineItemsWithTemplate,
 * which walk positions one by one, taking the static item placed there or else the next card.
 * Cards whose article ids appear in the set from loadedCardIds are dropped so a page never repeats
 * an article. The class holds no state, so its methods can be called in any order.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.articledetails.entities.IndexingStrategy
import com.welvenor.reinvent24sata.articledetails.entities.getActualOf
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.MidasParams
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemKey
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemsParams
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService

import javax.inject.Inject

class FeedFixedItemsHelper @Inject constructor() {

    fun createNextMidasParams(
        currentMidasParams: MidasParams?,
        midasMeta: FeedFixedItemsService.MidasMeta?
    ): MidasParams? {
        // Without current params there is nothing to continue from, so null is returned even when
        // meta is present.
        val midasParams = currentMidasParams ?: return null
        val categoryId = midasParams.categoryId
        val portalWidgetId = midasParams.portalWidgetId
        // Only the page view and session ids can change. Each takes the meta value when present
        // and keeps the old one otherwise, while category and widget ids are always carried over.
        val pageViewId = midasMeta?.pageViewId ?: midasParams.pageViewId
        val sessionId = midasMeta?.sessionId ?: midasParams.sessionId
        return MidasParams(
            categoryId,
            portalWidgetId,
            pageViewId,
            sessionId
        )
    }

    /**
     * Positions continue after the loaded cards: with 10 loaded, the first slot checked is 11.
     * With an indexing strategy, getActualOf translates each position, and a null translation
     * returns the list built so far, leaving the remaining cards out.
     */
    fun combineFeedWithStaticItems(
        mainFeedCards: List<FeedCard>,
        staticItems: Map<Int, FeedItem>,
        loadedCardCount: Int,
        indexingStrategy: IndexingStrategy? = null,
        loadedCardIds: Set<String>,
        staticPositions: Map<Int, StaticFeedItemKey>
    ): MutableList<FeedItem> {
        val list = mutableListOf<FeedItem>()

        val mutableMainFeedCards = mainFeedCards.toMutableList()

        var counter = 1
        // The loop stops as soon as the main cards run out, so static items at positions after the
        // last card are not added.
        while (mutableMainFeedCards.isNotEmpty()) {

            val itemIndex = if (indexingStrategy != null) {
                indexingStrategy.getActualOf(loadedCardCount + counter)
                    ?: return list
            } else {
                loadedCardCount + counter
            }
            val item = staticItems[itemIndex]
            if (item == null) {
                // An ad position with no loaded item still takes its slot as a placeholder, so the
                // items after it keep their planned positions.
                if (staticPositions[itemIndex] is StaticFeedItemKey.Ad) {
                    // Adding EmptyItem as placeholder
                    list.add(FeedItem.EmptyItem)
                } else {
                    val nextFeedCard = FeedItem.Card(feedCard = mutableMainFeedCards.removeAt(0))
                    // continue skips counter++, so an already loaded card uses up no position: the
                    // next card is tried at the same slot.
                    if (loadedCardIds.contains(nextFeedCard.feedCard.articleId)) continue
                    list.add(nextFeedCard)
                }
            } else {
                // prevent adding already loaded items
                if (item is FeedItem.Card) {
                    if (!loadedCardIds.contains(item.feedCard.articleId)) {
                        list.add(item)
                    }
                } else {
                    list.add(item)
                }
            }
            counter++
        }

        return list
    }

    /**
     * Positions here start at 1 no matter how much is loaded. Any position listed in
     * staticPositions is reserved for a static item, and if that item is missing the slot stays
     * empty and no card moves into it.
     */
    fun combineItemsWithTemplate(
        mainFeedCards: List<FeedCard>,
        staticItems: Map<Int, FeedItem>,
        staticPositions: Map<Int, StaticFeedItemKey>,
        loadedCardIds: Set<String>
    ): List<FeedItem> {
        val result = mutableListOf<FeedItem>()
        val mutableMainFeedCards = mainFeedCards.toMutableList()
        val mutableStaticItems = staticItems.toMutableMap()

        var counter = 1
        // Looping until static items are also used up adds static items that sit past the last
        // card. For example, cards a and b with a static item at 2 give a, static, b.
        while (mutableMainFeedCards.isNotEmpty() || mutableStaticItems.isNotEmpty()) {
            val keys = staticPositions.keys

            val nextItem: FeedItem? = if (keys.contains(counter)) {
                mutableStaticItems.remove(counter)
            } else {
                val nextCard = mutableMainFeedCards.removeFirstOrNull()
                nextCard?.let { FeedItem.Card(it) }
            }

            // Unlike combineFeedWithStaticItems, a duplicate card here still uses up its position.
            when (nextItem) {
                is FeedItem.Card -> {
                    if (!loadedCardIds.contains(nextItem.feedCard.articleId)) {
                        result.add(nextItem)
                    }
                }
                null -> {
                    // Card or static item not found, skipping
                }
                else -> result.add(nextItem)
            }

            counter++
        }
        return result
    }

    fun prepareStaticItemsByPositionMap(
        midasStaticFeedItems: Map<StaticFeedItemKey, FeedItem>,
        staticPieces: Map<StaticFeedItemKey, FeedItem>,
        staticForecasts: Map<StaticFeedItemKey, FeedItem>,
        staticHoroscopes: Map<StaticFeedItemKey, FeedItem>,
        staticAds: Map<StaticFeedItemKey, FeedItem>,
        staticBrainTeasers: Map<StaticFeedItemKey, FeedItem>,
        staticUgc: Map<StaticFeedItemKey, FeedItem>,
        staticPositions: Map<Int, StaticFeedItemKey>,
        staticYoutube: Map<StaticFeedItemKey, FeedItem>
    ): Map<Int, FeedItem> {
        val map = mutableMapOf<Int, FeedItem>()
        // Map plus lets later maps win on a shared key, so for the same key staticYoutube
        // overrides staticUgc, which overrides the ones before it.
        val staticItemsSet = midasStaticFeedItems +
            staticPieces +
            staticForecasts +
            staticHoroscopes +
            staticAds +
            staticBrainTeasers +
            staticUgc +
            staticYoutube

        // Positions whose key has no matching item are left out of the result.
        staticPositions.forEach { (counter, staticFeedItemKey) ->
            val linkedFeedItem = staticItemsSet[staticFeedItemKey]
            if (linkedFeedItem != null) {
                map[counter] = linkedFeedItem
            }
        }

        return map
    }

    fun preCalculateFeedWithStaticItemsRange(
        loadedCardCount: Int,
        cardsBeingLoadedCount: Int,
        staticFeedParams: StaticFeedItemsParams
    ): IntRange {
        // The scan extends one slot per static item found. For example, with 10 loaded, 2 being
        // loaded and a static item at 12, it checks 11, 12 and 13 and returns 10..13.
        var end = loadedCardCount + cardsBeingLoadedCount
        var staticItemsCounter = cardsBeingLoadedCount

        // the upper bound grows with every static item found
        var currentIndex = 1
        while (currentIndex <= staticItemsCounter) {
            val indexInFeed = loadedCardCount + currentIndex
            val item = staticFeedParams.staticFeedItemsMap[indexInFeed]
            if (item != null) {
                staticItemsCounter++
                end++
            }
            currentIndex++
        }

        // The range starts at loadedCardCount itself, although the first position checked is
        // loadedCardCount + 1.
        return IntRange(loadedCardCount, end)
    }

    /**
     * Cards with an empty article id are excluded, so they are never treated as duplicates by the
     * combine methods.
     */
    fun loadedCardIds(feedItems: List<FeedItem>) =
        feedItems.mapNotNull { item ->
            if (item is FeedItem.Card &&
                item.feedCard.articleId.isNotEmpty()
            ) {
                item.feedCard.articleId
            } else {
                null
            }
        }.toSet()

    fun getBrainTeaser(staticFeedItemsMap: Map<Int, StaticFeedItemKey>): FeedFixedItemsService.GroupedStaticFeedItems {
        // Only Crossword and Sudoku keys give entries. toMap keeps one entry per key, so their
        // positions are lost and several crossword slots become a single entry.
        return staticFeedItemsMap.values.mapNotNull {
            when {
                it == StaticFeedItemKey.Crossword -> {
                    StaticFeedItemKey.Crossword to FeedItem.Crossword
                }
                it == StaticFeedItemKey.Sudoku -> {
                    StaticFeedItemKey.Sudoku to FeedItem.Sudoku
                }
                else -> null
            }
        }.toMap().let { FeedFixedItemsService.GroupedStaticFeedItems(it) }
    }

    fun getUGC(staticFeedItemsMap: Map<Int, StaticFeedItemKey>): FeedFixedItemsService.GroupedStaticFeedItems {
        // As with the brain teasers, repeated UGC positions collapse into at most one UGC entry
        // with no position.
        return staticFeedItemsMap.values.mapNotNull {
            when (it) {
                StaticFeedItemKey.UGC -> StaticFeedItemKey.UGC to FeedItem.UGC
                else -> null
            }
        }.toMap<StaticFeedItemKey, FeedItem>().let { FeedFixedItemsService.GroupedStaticFeedItems(it) }
    }
}
