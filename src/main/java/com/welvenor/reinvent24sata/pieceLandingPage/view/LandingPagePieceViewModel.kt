/*
 * Holds the observable state of the piece landing page and acts as presenter for the dates,
 * initial-piece and piece-at-date use cases. Each callback or coordinator-driven update maps its
 * input through an injected mapper and writes the result to a field that the view observes.
 * pieceState moves through Loading, DatesLoaded and PieceChanged, while errors and expand requests
 * are emitted on their own event fields. Engagement, comment card and toolbar updates are kept in
 * plain MutableLiveData.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.view

import androidx.lifecycle.MutableLiveData
import com.welvenor.android.common.mvvm.utils.SingleLiveEvent
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.MVVM.CommonFeaturesViewModel
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceToolbarViewDataMapper
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceViewDataMapper
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowInitPieces
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate
import com.welvenor.reinvent24sata.pieceLandingPage.view.model.PieceToolbarViewData
import com.welvenor.reinvent24sata.pieceLandingPage.view.model.PieceViewData
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.commentlist.CommentCard
import javax.inject.Inject

class LandingPagePieceViewModel @Inject constructor(
    private val pieceViewDataMapper: PieceViewDataMapper,
    private val commentEngagementViewModelMapper: CommentEngagementViewModelMapper,
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val pieceToolbarViewDataMapper: PieceToolbarViewDataMapper
) : CommonFeaturesViewModel(),
    ShowLandingPageDates.Presenter,
    ShowInitPieces.Presenter,
    ShowPieceAtDate.Presenter {

    /**
     * Initial loads and date-based loads both end as PieceChanged, so an observer cannot tell
     * which request produced a piece.
     */
    val pieceState = SingleLiveEvent<PieceState>()
    val error = SingleLiveEvent<Unit>()
    /**
     * Writes to these MutableLiveData fields go through setValue, which LiveData only allows on
     * the main thread.
     */
    val engagement = MutableLiveData<Engagement.ViewModel>()
    val commentCard = MutableLiveData<CommentCard>()
    val toolbar = MutableLiveData<PieceToolbarViewData>()
    val expandMolecule = SingleLiveEvent<ExpandMoleculeData>()

    fun showLoading() {
        pieceState.value = PieceState.Loading
    }

    override fun showError() {
        error.call()
    }

    override fun onDatesLoaded() {
        pieceState.setValue(PieceState.DatesLoaded)
    }

    /**
     * The piece is mapped to view data before anything is emitted, so if the mapper throws,
     * pieceState is left unchanged.
     */
    override fun onInitPiecesLoaded(piece: LandingPagePiece) {
        pieceState.setValue(
            PieceState.PieceChanged(pieceViewDataMapper.map(piece))
        )
    }

    override fun onPieceLoaded(piece: LandingPagePiece) {
        pieceState.setValue(
            PieceState.PieceChanged(pieceViewDataMapper.map(piece))
        )
    }

    fun requestedToExpandMolecule(moleculeId: String, parentId: String) {
        expandMolecule.value = ExpandMoleculeData(moleculeId, parentId)
    }

    fun updatePieceCardReactions(
        engagement: Engagement.ViewModel,
        reactionCounterList: List<ReactionCounter>
    ) {
        // The mapper combines the current engagement with the new counters, and its result
        // replaces the observed value.
        this.engagement.value =
            engagementViewModelMapper
                .map(engagement, reactionCounterList)
    }

    fun updateCommentEngagementBar(
        reactions: Reactions,
        commentCard: CommentCard
    ) {
        // Observers receive the card returned by the mapper's update, not the card passed in.
        this.commentCard.value = commentEngagementViewModelMapper
            .update(reactions, commentCard)
    }

    fun updateToolbar(toolbarTitle: String, commentCount: Int, id: String) {
        this.toolbar.value = pieceToolbarViewDataMapper
            .map(toolbarTitle, commentCount, id)
    }

    /**
     * A data class, so two expand requests with the same ids compare equal.
     */
    data class ExpandMoleculeData(
        val moleculeId: String,
        val parentId: String
    )

    sealed class PieceState {
        object DatesLoaded : PieceState()
        object Loading : PieceState()
        /**
         * Not a data class, so two PieceChanged values holding the same piece are equal only when
         * they are the same instance.
         */
        class PieceChanged(
            val piece: PieceViewData
        ) :
            PieceState()
    }
}
