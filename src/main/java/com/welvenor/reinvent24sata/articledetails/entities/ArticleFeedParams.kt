/*
 * Groups the inputs for loading an article feed: the loaded card count and ids, the indexing
 * strategy, an ads flag and static feed parameters.
 */
package com.welvenor.reinvent24sata.articledetails.entities

import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemsParams

data class ArticleFeedParams(
    val loadedCardCount: Int,
    val indexingStrategy: IndexingStrategy,
    val ads: Boolean,
    val staticFeedParams: StaticFeedItemsParams,
    val loadedCardIds: Set<String>,
)
