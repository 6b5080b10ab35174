/*
 * Replaces the view's joke-of-the-day card with the card captured at construction.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.uicomponents.cards.pieces.JokeOfDayCard

internal class FeedPresenterShowRandomJoke(private val viewModel: JokeOfDayCard) : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.updateJokeOfDayCard(viewModel)
    }
}
