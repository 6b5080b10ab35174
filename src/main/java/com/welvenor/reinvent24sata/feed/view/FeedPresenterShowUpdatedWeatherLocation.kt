/*
 * Hands the view a layout component, captured at construction, to refresh the weather card.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.uicomponents.cards.LayoutComponent

internal class FeedPresenterShowUpdatedWeatherLocation(private val viewModel: LayoutComponent) : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.updateWeatherCard(viewModel)
    }
}
