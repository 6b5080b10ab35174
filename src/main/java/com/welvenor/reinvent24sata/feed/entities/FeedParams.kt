/*
 * Immutable paging state for a feed request, recording how many and which cards are already
 * loaded.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.reinvent24sata.feed.view.FeedType

data class FeedParams(
    val loadedCardCount: Int,
    val type: FeedType,
    val feedCardsParam: FeedCardsParam,
    val staticFeedParams: StaticFeedItemsParams,
    val loadedCardIds: Set<String>,
)
