/*
 * Hands the view a layout component, captured at construction, to refresh the horoscope card.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.uicomponents.cards.LayoutComponent

internal class FeedPresenterShowUpdatedHoroscope(private val viewModel: LayoutComponent) : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.updateHoroscopeCard(viewModel)
    }
}
