/*
 * Dagger module that wires the brain-teaser screen. It builds a BrainTeaserCoordinator from use
 * cases, purchase services, date formatting and tracking. It also contributes BrainTeaserViewModel
 * to the multibound ViewModel map, keyed by its class.
 */
package com.welvenor.reinvent24sata.brainTeasers.di

import androidx.lifecycle.ViewModel
import com.welvenor.android.common.di.ViewModelKey
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.brainTeasers.usecase.InitBrainTeaserComposerExperience
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowBrainTeaser
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserCoordinator
import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class BrainTeaserModule {

    /**
     * PerFragment makes Dagger reuse one coordinator within a fragment scope, so every consumer in
     * that scope gets the same instance.
     */
    @PerFragment
    @Provides
    fun coordinator(
        showBrainTeaser: ShowBrainTeaser,
        showLandingPageDates: ShowLandingPageDates,
        initBrainTeaserComposerExperience: InitBrainTeaserComposerExperience,
        inAppPurchaseService: InAppPurchaseServiceImpl,
        pianoPurchaseSyncService: PianoPurchaseSyncServiceImpl,
        formatDate: FormatDate,
        tracker: Tracker
    ) =
        BrainTeaserCoordinator(
            showBrainTeaser,
            showLandingPageDates,
            initBrainTeaserComposerExperience,
            inAppPurchaseService,
            pianoPurchaseSyncService,
            formatDate,
            tracker
        )

    /**
     * IntoMap with ViewModelKey adds this entry under BrainTeaserViewModel's class, so code that
     * injects the ViewModel map can create this ViewModel by class lookup.
     */
    @Provides
    @ViewModelKey(BrainTeaserViewModel::class)
    @IntoMap
    fun viewModel(brainTeaserViewModel: BrainTeaserViewModel): ViewModel {
        return brainTeaserViewModel
    }
}
