/*
 * Turns user actions on the landing page of daily pieces into use case calls, and the results come
 * back through the bound LandingPagePieceViewModel, which each use case receives as its presenter.
 * The reaction, report and tracker dependencies go to the common-features base class, which also
 * handles every interaction not matched here. bindViewModel has to run before any request, because
 * every request and update method reads viewModel. A piece change first shows loading, then turns
 * the interaction's type string into a PieceType and loads the piece for the given date.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.view

import com.welvenor.android.common.extensions.launch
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
import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowInitPieces
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.interactions.ChangePiece
import com.welvenor.uicomponents.interactions.ExpandableItemInteraction

class LandingPagePieceCoordinator(
    private val showLandingPageDates: ShowLandingPageDates,
    private val showInitPieces: ShowInitPieces,
    private val showPieceAtDate: ShowPieceAtDate,
    reportComment: ReportComment,
    addReactionToComment: AddReactionToComment,
    addReactionToArticle: AddReactionToArticle,
    addReactionToPiece: AddReactionToPiece,
    tracker: Tracker
) : MVVMCommonFeaturesCoordinator<LandingPagePieceViewModel>(
    reportComment,
    addReactionToComment,
    addReactionToArticle,
    addReactionToPiece,
    tracker
) {
    /**
     * Stores the view model in the base class property that every request and update method below
     * reads.
     */
    override fun bindViewModel(viewModel: LandingPagePieceViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Loading is signalled inside the launched block, before the use case runs, so the dates
     * result that the use case reports through the view model comes after it.
     */
    fun requestInitDates(pieceCategory: String) {
        launch {
            viewModel.showLoading()
            showLandingPageDates.invoke(pieceCategory, viewModel)
        }
    }

    /**
     * Unlike the dates request, this emits no loading state; the use case reports the first piece
     * through the view model's presenter callbacks.
     */
    fun requestInitPieces(category: String) {
        launch { showInitPieces.invoke(category, viewModel) }
    }

    /**
     * Only ChangePiece and expand interactions are handled here; every other interaction falls
     * through to the common-features base class.
     */
    override fun onInteraction(interaction: MoleculeInteraction) {
        when (interaction) {
            is ChangePiece -> {
                // Loading is set before the request, so the view can show progress while the new
                // piece loads.
                viewModel.showLoading()
                requestPieceAtDate(
                    resolveType(interaction.type),
                    interaction.date
                )
            }
            is ExpandableItemInteraction -> expandMolecule(interaction)
            else -> super.onInteraction(interaction)
        }
    }

    private fun expandMolecule(interaction: ExpandableItemInteraction) {
        viewModel.requestedToExpandMolecule(
            interaction.moleculeId,
            interaction.parentId
        )
    }

    /**
     * Public, so callers that already hold a PieceType can load a piece directly without the
     * string lookup that ChangePiece needs.
     */
    fun requestPieceAtDate(type: PieceType, date: Date) {
        launch { showPieceAtDate.invoke(type, date, viewModel) }
    }

    fun onRequestUpdatePieceCardReactions(
        engagement: Engagement.ViewModel,
        reactionCounterList: List<ReactionCounter>
    ) {
        viewModel.updatePieceCardReactions(engagement, reactionCounterList)
    }

    fun onRequestUpdateCommentEngagementBar(
        reactions: Reactions,
        commentCard: CommentCard
    ) = viewModel.updateCommentEngagementBar(reactions, commentCard)

    fun onRequestUpdateToolbar(toolbarTitle: String, commentCount: Int, id: String) {
        viewModel.updateToolbar(toolbarTitle, commentCount, id)
    }

    /**
     * Maps the piece slug carried by an interaction to a PieceType. For example, "vic-dana" gives
     * JokeOfDay, and any slug not listed gives Other instead of failing. Matching is exact and
     * case-sensitive, so "Strip" also gives Other.
     */
    private fun resolveType(type: String): PieceType = when (type) {
        "strip" -> PieceType.Strip()
        "zokijeva-budilica" -> PieceType.ZokijevaBudilica()
        "vic-dana" -> PieceType.JokeOfDay()
        "misao-dana" -> PieceType.QuoteOfDay()
        "plenkologija" -> PieceType.Plenkologija()
        else -> PieceType.Other()
    }
}
