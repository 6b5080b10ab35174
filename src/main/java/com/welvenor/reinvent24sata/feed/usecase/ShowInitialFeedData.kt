/*
 * Contract for the first screen of a feed: invoke drives a Presenter through loading and then to
 * content, an error or the empty state.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.reinvent24sata.feed.entities.BreakingNewsTicker
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.view.FeedType

interface ShowInitialFeedData {
    suspend operator fun invoke(presenter: Presenter)

    interface Presenter {

        fun showLoading()

        // The ticker and the embed link can be null, so implementations must handle their absence.
        fun onInitialDataLoaded(
            feedType: FeedType,
            feedItems: List<FeedItem>,
            breakingNewsTicker: BreakingNewsTicker?,
            embedVideoLink: String?
        )

        fun showError()

        fun showEmpty()
    }
}
