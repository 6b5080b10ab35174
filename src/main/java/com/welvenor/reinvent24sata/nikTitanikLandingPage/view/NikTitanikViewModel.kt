/*
 * Exposes the landing-page screen to observers through LiveData holders that the use cases fill
 * through their presenter callbacks. Each loaded LandingPagePiece goes through imageViewDataMapper
 * into PieceViewData and is wrapped in a NikTitanikState variant posted on nikTitanikState.
 * showLoading, onDatesLoaded and the two piece callbacks all share that one stream, so observers
 * tell them apart by type. Toolbar, reaction and comment updates are mapped and posted on their
 * own holders, while expand requests and errors go out as one-off events. All writes except the
 * error event use postValue.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.view

import androidx.lifecycle.MutableLiveData

import com.welvenor.android.common.mvvm.utils.SingleLiveEvent
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowLandingPageDates
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.MVVM.CommonFeaturesViewModel
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases.ShowInitNikTitaniks
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceToolbarViewDataMapper
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceViewDataMapper
import com.welvenor.reinvent24sata.pieceLandingPage.usecases.ShowPieceAtDate
import com.welvenor.reinvent24sata.pieceLandingPage.view.model.PieceToolbarViewData
import com.welvenor.reinvent24sata.pieceLandingPage.view.model.PieceViewData
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.commentlist.CommentCard

import javax.inject.Inject

class NikTitanikViewModel @Inject constructor(
  private val imageViewDataMapper: PieceViewDataMapper,
  private val engagementViewModelMapper: EngagementViewModelMapper,
  private val commentCardViewModelMapper: CommentCardViewModelMapper,
  private val commentEngagementViewModelMapper: CommentEngagementViewModelMapper,
  private val pieceToolbarViewDataMapper: PieceToolbarViewDataMapper
) : CommonFeaturesViewModel(),
  ShowLandingPageDates.Presenter,
  ShowPieceAtDate.Presenter,
  ShowInitNikTitaniks.Presenter {

  /**
   * Carries every NikTitanikState variant, so one observer handles loading, dates and piece
   * changes in the order they are posted.
   */
  val nikTitanikState: SingleLiveEvent<NikTitanikState> = SingleLiveEvent()
  /**
   * Payload-free event that is raised only by showError through call().
   */
  val error: SingleLiveEvent<Unit> = SingleLiveEvent()

  val engagement: MutableLiveData<Engagement.ViewModel> = MutableLiveData()
  val commentCard: MutableLiveData<CommentCard> = MutableLiveData()

  val toolbar: MutableLiveData<PieceToolbarViewData> = MutableLiveData()
  val expandMolecule: SingleLiveEvent<ExpandMoleculeData> = SingleLiveEvent()
  override fun onDatesLoaded() {
    nikTitanikState.postValue(NikTitanikState.DatesLoaded)
  }

  override fun onInitNikTitaniksLoaded(
    regularNikTitanik: LandingPagePiece,
    sportNikTitanik: LandingPagePiece
  ) {
    // Both pieces are mapped before posting, so the observer receives the regular and sport
    // PieceViewData together in one state.
    nikTitanikState.postValue(NikTitanikState.InitNikTitaniksLoaded(
      imageViewDataMapper.map(regularNikTitanik),
      imageViewDataMapper.map(sportNikTitanik)
    ))
  }

  override fun onPieceLoaded(nikTitanik: LandingPagePiece) {
    // Used for a single piece loaded for a chosen date, so unlike the initial load it carries only
    // one PieceViewData.
    nikTitanikState.postValue(NikTitanikState.NikTitanikChanged(imageViewDataMapper.map(nikTitanik)))
  }

  /**
   * Title, comment count and id are combined by pieceToolbarViewDataMapper into one
   * PieceToolbarViewData. With postValue, several updates made before the main thread runs may
   * leave only the latest for observers.
   */
  fun updateNikTitanikToolbar(toolbarTitle: String, commentCount: Int, id: String) {
    toolbar.postValue(pieceToolbarViewDataMapper.map(toolbarTitle, commentCount, id))
  }

  fun updateNikTitanikCardReactions(
    engagement: Engagement.ViewModel,
    reactionCounterList: List<ReactionCounter>
  ) {
    // The this. prefix is needed because the parameter named engagement shadows the LiveData
    // property. What is posted is the mapper's result for the given view model and counter list.
    this.engagement.postValue(
      engagementViewModelMapper.map(
        engagement,
        reactionCounterList
      )
    )
  }

  fun updateCommentEngagementBar(
    reactions: Reactions,
    commentCard: CommentCard
  ) {
    // The this. prefix is needed because the commentCard parameter shadows the property of the
    // same name. The card returned by the mapper's update is what gets posted.
    this.commentCard.postValue(
      commentEngagementViewModelMapper.update(
        reactions,
        commentCard
      )
    )
  }

  fun showLoading() {
    // Shares nikTitanikState with the loaded states, so a Loading posted after them becomes the
    // latest state observers see.
    nikTitanikState.postValue(NikTitanikState.Loading)
  }

  override fun showError() {
    error.call()
  }

  fun requestedToExpandMolecule(
    moleculeId: String,
    parentId: String
  ) {
    // Both ids travel in one ExpandMoleculeData, so the observer always gets them as a pair.
    expandMolecule.postValue(ExpandMoleculeData(moleculeId, parentId))
  }

  /**
   * Because the class is sealed, a when over the state can cover all four variants without an else
   * branch.
   */
  sealed class NikTitanikState {
    /**
     * Object variants carry no data, so the same instance is reused for every post.
     */
    object DatesLoaded : NikTitanikState()

    object Loading : NikTitanikState()

    class InitNikTitaniksLoaded(
      val regularNikTitanik: PieceViewData,
      val sportNikTitanik: PieceViewData
    ) : NikTitanikState()

    class NikTitanikChanged(val nikTitanik: PieceViewData) : NikTitanikState()
  }

  data class ExpandMoleculeData(val moleculeId: String, val parentId: String)
}
