/*
 * One batch of feed cards plus the parameter for requesting the next one.
 */
package com.welvenor.reinvent24sata.feed.entities

data class FeedPage(
    val header: Header? = null,
    val cards: List<FeedCard>,
    val nextFeedCardsParam: FeedCardsParam?,
    val totalItemCount: Int? = null,
)
