/*
 * Contract for appending further feed cards: invoke passes new cards to the Presenter or reports
 * that adding them failed.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.reinvent24sata.feed.entities.FeedItem

interface ShowMoreFeed {
    suspend operator fun invoke(presenter: Presenter)

    interface Presenter {
        fun addFeedCards(feedItems: List<FeedItem>)

        fun addFeedCardsError()
    }
}
