/*
 * Declares the options screen's contract in three roles: a View that renders layout components and
 * performs navigation, a Presenter that takes user requests and, as a ShowOptions.Presenter, the
 * use case's output, and a Coordinator that turns list interactions into those requests. Control
 * runs from the View's list through the Coordinator to the Presenter and back to the View's show,
 * expand and open methods.
 */
package com.welvenor.reinvent24sata.options.view

import android.os.Bundle
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.options.usecase.ShowOptions
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.interactions.OpenPieceInteraction

interface OptionsContract {

    interface View : BaseView, StateSwitchingView {
        fun show(viewModels: List<LayoutComponent>)
        /**
         * The fragment implementation toggles the component whose layout id equals parentId.
         */
        fun expand(parentId: String)
        fun showFeed(feedType: FeedType)
        fun openBrainTeaser(bundle: Bundle)
        fun openNikTitanik(bundle: Bundle)
        fun openPiece(bundle: Bundle)
        fun openChromeTab(url: String)
        fun openUgc()
    }

    /**
     * Extending ShowOptions.Presenter is what lets the coordinator pass this presenter straight to
     * the ShowOptions use case.
     */
    interface Presenter : BasePresenter<View>, ShowOptions.Presenter {
        fun requestedItemToExpand(itemId: String)
        /**
         * All four values are copied from a SectionInteraction when it carries no external URL.
         */
        fun requestedSection(sectionId: String, sectionCode: String, name: String, cardClassValue: String)
        fun requestedSpecial(parentCode: String, code: String, name: String)
        fun requestedSubsection(
            subsectionId: String,
            sectionCode: String,
            subsectionCode: String,
            name: String,
            sectionCardClassValue: String
        )

        fun requestBrainTeaser(gameType: GameType)
        fun requestForPiece(type: OpenPieceInteraction.Type)
        fun requestForChromeTab(url: String)
        fun requestedUgc()
        fun requestedColumnPage(authorId: String, authorName: String, authorSlug: String)
    }

    /**
     * The fragment binds itself here in onActivityCreated and unbinds in onDestroyView, so view
     * calls are only valid in between.
     */
    interface Coordinator : BaseCoordinator<View> {
        fun onInteraction(interaction: MoleculeInteraction)
        fun initOptions()
        fun trackScreenOpen(trackable: Trackable.Screen)
    }
}
