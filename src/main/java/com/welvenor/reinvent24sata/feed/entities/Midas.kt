/*
 * Optional session and page-view ids with feed cards; cards default empty, not null.
 */
package com.welvenor.reinvent24sata.feed.entities

data class Midas(
    val sessionId: String? = null,
    val pageViewId: String? = null,
    val cards: List<FeedCard>? = emptyList()
)
