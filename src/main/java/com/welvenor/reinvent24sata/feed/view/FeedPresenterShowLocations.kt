/*
 * Opens the view's selection dialog with the weather location choices captured at construction, so
 * every run shows that same list.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.reinvent24sata.feed.view.models.WeatherLocationSelectionViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels

internal class FeedPresenterShowLocations(private val viewModel: SingleSelectViewModels<WeatherLocationSelectionViewModel>) : (FeedContract.View) -> Unit {
    override fun invoke(view: FeedContract.View) {
        view.showSelectionDialog(viewModel)
    }
}
