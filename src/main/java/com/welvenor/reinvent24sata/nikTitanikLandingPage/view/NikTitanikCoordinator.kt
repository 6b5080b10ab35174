/*
 * Turns user interactions and screen requests into work on the bound NikTitanikViewModel, running
 * the data use cases inside coroutines started by launch. Each use case receives the view model so
 * it can push its results back to it. bindViewModel has to run before anything else, because every
 * other method reads viewModel. Expand requests and the onRequest methods call the view model
 * directly without launching, and any interaction not handled here falls through to the
 * common-features base coordinator.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.utils.models.Date
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment
import com.welvenor.reinvent24sata.commonfeatures.view.MVVM.MVVMCommonFeaturesCoordinator
import com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases.ShowInitNikTitaniks
import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.interactions.ChangePiece
import com.welvenor.uicomponents.interactions.ExpandableItemInteraction

class NikTitanikCoordinator(
    private val showLandingPageDates: ShowLandingPageDates,
    private val showInitNikTitaniks: ShowInitNikTitaniks,
    private val showPieceAtDate: ShowPieceAtDate,
    reportComment: ReportComment,
    addReactionToComment: AddReactionToComment,
    addReactionToArticle: AddReactionToArticle,
    addReactionToNikTitanik: AddReactionToPiece,
    tracker: Tracker,
) : MVVMCommonFeaturesCoordinator<NikTitanikViewModel>(
    reportComment,
    addReactionToComment,
    addReactionToArticle,
    addReactionToNikTitanik,
    tracker,
) {
    override fun bindViewModel(viewModel: NikTitanikViewModel) {
        this.viewModel = viewModel
    }

    override fun onInteraction(interaction: MoleculeInteraction) {
        when (interaction) {
            is ChangePiece -> {
                // Loading is shown synchronously, before the request coroutine is launched.
                viewModel.showLoading()
                requestNikTitanikAtDate(
                    when (interaction.type) {
                        // Only a type equal to the regular category maps to NikRegular. Every
                        // other string, including an unknown one, is treated as NikSport.
                        PieceType.NikType.NikRegular().category -> PieceType.NikType.NikRegular()
                        else -> PieceType.NikType.NikSport()
                    },
                    interaction.date,
                )
            }

            is ExpandableItemInteraction -> {
                expandMolecule(interaction)
            }

            else -> {
                // Interactions other than piece changes and expansion are left to the base
                // coordinator.
                super.onInteraction(interaction)
            }
        }
    }

    private fun expandMolecule(interaction: ExpandableItemInteraction) {
        viewModel.requestedToExpandMolecule(interaction.moleculeId, interaction.parentId)
    }

    /**
     * Unlike the ChangePiece path, loading is shown here from inside the launched coroutine.
     */
    fun requestInitDates(pieceCategory: String) {
        launch {
            viewModel.showLoading()
            showLandingPageDates(pieceCategory, viewModel)
        }
    }

    /**
     * Nothing is shown as loading here, and the use case delivers the initial items to the view
     * model.
     */
    fun requestInitNikTitaniks() {
        launch {
            showInitNikTitaniks(viewModel)
        }
    }

    fun requestNikTitanikAtDate(
        nikTitanikType: PieceType.NikType,
        date: Date,
    ) {
        launch {
            showPieceAtDate(nikTitanikType, date, viewModel)
        }
    }

    /**
     * tracker is supplied by the base coordinator and is not stored in this class.
     */
    fun trackScreenOpened(trackable: Trackable.Screen) {
        tracker.track(trackable)
    }

    /**
     * The engagement and counters go straight to the view model, with no coroutine involved.
     */
    fun onRequestUpdateNikTitanikCardReactions(
        engagement: Engagement.ViewModel,
        reactionCounterList: List<ReactionCounter>,
    ) {
        viewModel.updateNikTitanikCardReactions(engagement, reactionCounterList)
    }

    /**
     * Forwards the reactions directly to the view model to update that comment card's engagement
     * bar.
     */
    fun onRequestUpdateCommentEngagementBar(
        reactions: Reactions,
        commentCard: CommentCard,
    ) {
        viewModel.updateCommentEngagementBar(reactions, commentCard)
    }

    /**
     * Forwards the title, comment count and id directly to the view model to refresh the toolbar.
     */
    fun onRequestUpdateNikTitanikToolbar(
        toolbarTitle: String,
        commentCount: Int,
        id: String,
    ) {
        viewModel.updateNikTitanikToolbar(toolbarTitle, commentCount, id)
    }
}
