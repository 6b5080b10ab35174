/*
 * Mediates between the choose-date fragment and its data. It forwards static-text requests to the
 * view model, reads and updates the shared LandingPageDatesStore, and starts the use case that
 * loads more dates. bindViewModel must run before the text, date and more-dates requests, since
 * those reach the bound view model.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.mvvm.arch.BaseViewModelCoordinator
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates

class ChooseDateCoordinator(
    private val landingPageDatesStore: LandingPageDatesStore,
    private val showMoreLandingPageDates: ShowMoreLandingPageDates
) : BaseViewModelCoordinator<ChooseDateViewModel>() {
    override fun bindViewModel(viewModel: ChooseDateViewModel) {
        this.viewModel = viewModel
    }

    fun requestStaticTexts(gameType: GameType) {
        viewModel.showStaticTexts(gameType)
    }

    /**
     * Reads the store synchronously and pushes the whole list to the view model in one call.
     */
    fun requestDates() {
        viewModel.showDates(landingPageDatesStore.getDates())
    }

    /**
     * The adapter index is passed to the store unchanged; no view update follows here, and the
     * fragment pops back instead.
     */
    fun requestChangeCurrentDate(position: Int) {
        landingPageDatesStore.setCurrentDate(position)
    }

    fun requestMoreDates() {
        // Runs the use case inside launch and hands it the view model directly.
        launch {
            showMoreLandingPageDates(viewModel)
        }
    }
}
