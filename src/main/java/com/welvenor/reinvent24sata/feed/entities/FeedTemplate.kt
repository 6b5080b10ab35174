/*
 * Feed template layout: manual and auto card counts, plus static item keys mapped by Int.
 */
package com.welvenor.reinvent24sata.feed.entities

data class FeedTemplate(
    val manualCardsCount: Int,
    val autoCardsCount: Int,
    val staticFeedItemsMap: Map<Int, StaticFeedItemKey>
)
