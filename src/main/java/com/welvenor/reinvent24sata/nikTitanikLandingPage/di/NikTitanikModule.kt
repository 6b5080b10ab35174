/*
 * Dagger module that builds the Nik landing page's NikTitanikCoordinator from its use cases and
 * tracker, and registers NikTitanikViewModel in the ViewModel multibinding map. It includes
 * CommonFeaturesModule, so that module's bindings join this graph. Only the coordinator is scoped
 * to the fragment.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.di

import androidx.lifecycle.ViewModel
import com.welvenor.android.common.di.ViewModelKey
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment
import com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases.ShowInitNikTitaniks
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikCoordinator
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikViewModel
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [CommonFeaturesModule::class])
class NikTitanikModule {
    /**
     * With PerFragment, every injection within one fragment component shares one coordinator.
     * Arguments are passed by position, so their order must match the NikTitanikCoordinator
     * constructor. The generic ShowPieceAtDate use case fills the showNikTitanikAtDate slot.
     */
    @Provides
    @PerFragment
    fun coordinator(
        showLandingPageDates: ShowLandingPageDates,
        showInitNikTitaniks: ShowInitNikTitaniks,
        showNikTitanikAtDate: ShowPieceAtDate,
        reportComment: ReportComment,
        addReactionToComment: AddReactionToComment,
        addReactionToArticle: AddReactionToArticle,
        addReactionToPiece: AddReactionToPiece,
        tracker: Tracker,
    ) = NikTitanikCoordinator(
        showLandingPageDates,
        showInitNikTitaniks,
        showNikTitanikAtDate,
        reportComment,
        addReactionToComment,
        addReactionToArticle,
        addReactionToPiece,
        tracker,
    )

    /**
     * Puts the injected NikTitanikViewModel into the map under its class key, so a map-based
     * ViewModel factory can find it by class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NikTitanikViewModel::class)
    fun viewModel(
        nikTitanikViewModel: NikTitanikViewModel,
    ): ViewModel = nikTitanikViewModel
}
