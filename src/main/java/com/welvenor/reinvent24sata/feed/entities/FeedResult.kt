/*
 * One page of feed cards; nextPageParams and totalItemCount may be null.
 */
package com.welvenor.reinvent24sata.feed.entities

data class FeedResult(
    val cards: List<FeedItem>,
    val nextPageParams: FeedParams?,
    val totalItemCount: Int?,
)
