/*
 * Dagger bindings for the choose-date screen. It supplies one coordinator per fragment scope. It
 * also registers the injected ChooseDateViewModel in the ViewModel map under its class key, so a
 * map-backed factory can build it.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.di

import androidx.lifecycle.ViewModel
import com.welvenor.android.common.di.ViewModelKey
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateCoordinator
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateViewModel
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ChooseDateModule {
    /**
     * Scoped per fragment, so everything injected in that scope shares one coordinator and the
     * view model bound to it.
     */
    @PerFragment
    @Provides
    fun coordinator(
        landingPageDatesStore: LandingPageDatesStore,
        showMoreLandingPageDates: ShowMoreLandingPageDates
    ) = ChooseDateCoordinator(landingPageDatesStore, showMoreLandingPageDates)

    /**
     * Returns the injected instance unchanged, typed as ViewModel so it fits the map's value type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ChooseDateViewModel::class)
    fun viewModel(chooseDateViewModel: ChooseDateViewModel): ViewModel {
        return chooseDateViewModel
    }
}
