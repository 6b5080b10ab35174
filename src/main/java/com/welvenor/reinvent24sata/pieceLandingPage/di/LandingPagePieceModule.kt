/*
 * Wires the piece landing page for Dagger: it builds a fragment-scoped coordinator from date,
 * piece, report and reaction use cases plus a tracker. It also adds the view model to a map keyed
 * by its class. Bindings from CommonFeaturesModule join this graph through the include.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.di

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
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowInitPieces
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceCoordinator
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [CommonFeaturesModule::class])
class LandingPagePieceModule {

    /**
     * Scoped with PerFragment, so every injection inside one fragment component gets the same
     * coordinator; the eight dependencies are passed by name straight to its constructor.
     */
    @PerFragment
    @Provides
    fun coordinator(
        showLandingPageDates: ShowLandingPageDates,
        showInitPieces: ShowInitPieces,
        showPieceAtDate: ShowPieceAtDate,
        reportComment: ReportComment,
        addReactionToComment: AddReactionToComment,
        addReactionToArticle: AddReactionToArticle,
        addReactionToPiece: AddReactionToPiece,
        tracker: Tracker,
    ) = LandingPagePieceCoordinator(
        showLandingPageDates = showLandingPageDates,
        showInitPieces = showInitPieces,
        showPieceAtDate = showPieceAtDate,
        reportComment = reportComment,
        addReactionToComment = addReactionToComment,
        addReactionToArticle = addReactionToArticle,
        addReactionToPiece = addReactionToPiece,
        tracker = tracker,
    )

    /**
     * Adds an entry to the multibound ViewModel map under the LandingPagePieceViewModel class key;
     * the cast gives the map's value type, and the suppression silences the warning that the
     * upcast is redundant. This method carries no scope annotation.
     */
    @Provides
    @Suppress("USELESS_CAST")
    @IntoMap
    @ViewModelKey(LandingPagePieceViewModel::class)
    fun viewModel(pieceViewModel: LandingPagePieceViewModel): ViewModel = pieceViewModel as ViewModel

}
