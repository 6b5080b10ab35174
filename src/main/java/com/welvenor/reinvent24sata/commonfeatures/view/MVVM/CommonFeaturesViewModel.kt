/*
 * Turns contract callbacks about reactions, comments, reports and link sharing into one-shot UI
 * events for the view to observe. Each override either posts its arguments straight to a
 * SingleLiveEvent, wraps them in one of the small data classes at the bottom, or first runs them
 * through an injected mapper, factory or dictionary lookup. The injected fields are lateinit, so
 * they must be set before any callback that reads them runs. All three reaction error callbacks
 * share one private handler, which picks between a dialog and a message.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVVM

import androidx.lifecycle.ViewModel
import com.welvenor.android.common.mvvm.utils.SingleLiveEvent
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionError
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReportCommentViewModelFactory
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
import com.welvenor.reinvent24sata.feed.mappers.ReactionOverlayViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton
import com.welvenor.uicomponents.interactions.ReactionInfo
import com.welvenor.uicomponents.interactions.ReactionPosition
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

/**
 * Abstract, so screen-specific view models extend it and inherit every event stream and contract
 * callback.
 */
abstract class CommonFeaturesViewModel : ViewModel(), CommonFeaturesContract.ViewModel {

    /**
     * Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var reactionsMapper: ReactionOverlayViewModelMapper

    @Inject lateinit var reportCommentViewModelFactory: ReportCommentViewModelFactory

    @Inject lateinit var appMessageViewModelMapper: AppMessageViewModelMapper

    @Inject lateinit var errorMessageViewModelMapper: ErrorMessageViewModelMapper

    @Inject lateinit var warningDialogWithButtonFactory: WarningDialogWithButtonFactory

    @Inject lateinit var dictionary: Dictionary

    /**
     * Every stream is posted with postValue, so callbacks may arrive off the main thread. If
     * several values are posted before the main thread runs, only the last one reaches the
     * observer.
     */
    val showOverlay = SingleLiveEvent<MoleculeViewModel>()

    /**
     * Carries the same view id the caller passed, so the observer knows which overlay to remove.
     */
    val removeOverlay = SingleLiveEvent<Int>()

    val openCommentReplies = SingleLiveEvent<OpenCommentReplies>()

    val showMessage = SingleLiveEvent<AppMessageViewModel>()

    val showSelectionDialog =
        SingleLiveEvent<SingleSelectViewModels<SelectableViewModel>>()

    val openCommentsScreen = SingleLiveEvent<OpenCommentsScreen>()

    val updateCommentReactions = SingleLiveEvent<Reactions>()

    val updateEngagementCardReactions = SingleLiveEvent<UpdateReactions>()

    val updatePieceCardReactions = SingleLiveEvent<UpdateReactions>()

    val showErrorMessage = SingleLiveEvent<AppMessageViewModel>()

    /**
     * Shares its name with the shareLink function below, which Kotlin allows because one is a
     * property and the other a function.
     */
    val shareLink = SingleLiveEvent<String>()

    val showErrorDialog = SingleLiveEvent<BottomWarningDialogWithButton.ViewModel>()

    override fun requestReactionOverlay(info: ReactionInfo, position: ReactionPosition) {
        showOverlay.postValue(reactionsMapper.map(info, position))
    }

    override fun requestToRemoveOverlay(viewId: Int) {
        removeOverlay.postValue(viewId)
    }

    override fun requestForCommentReplies(
        commentId: String,
        showKeyboard: Boolean,
        parentId: String?,
    ) {
        // The parentId argument is stored in the field named parentUrl.
        openCommentReplies.postValue(
            OpenCommentReplies(
                commentId,
                showKeyboard,
                parentId,
            ),
        )
    }

    /**
     * The message text comes from the dictionary each time a comment is reported, and it is shown
     * as a SUCCESS message.
     */
    override fun commentReported() {
        showMessage.postValue(
            appMessageViewModelMapper.map(
                dictionary.getString(R.string.comment_list_message_comment_reported),
                AppMessageViewModel.Type.SUCCESS,
            ),
        )
    }

    /**
     * Report errors use the same showErrorMessage stream as reaction errors that are not
     * DialogError.
     */
    override fun handleReportError(message: String) {
        showErrorMessage.postValue(errorMessageViewModelMapper.map(message))
    }

    override fun reactionToCommentAdded(reactions: Reactions) {
        updateCommentReactions.postValue(reactions)
    }

    /**
     * The comment, article and piece error callbacks all delegate to one handler, so they behave
     * the same.
     */
    override fun handleCommentReactionError(error: ReactionError) {
        handleReactionError(error)
    }

    override fun requestForCommentReportOptions(
        commentId: String,
        parentId: String,
        parentUrl: String?,
    ) {
        // The factory gets all three ids and builds the report options; parentUrl may be null.
        showSelectionDialog.postValue(
            reportCommentViewModelFactory.createSelection(commentId, parentId, parentUrl),
        )
    }

    override fun requestToShowComments(
        commentListType: CommentListType,
        showKeyboard: Boolean,
    ) {
        openCommentsScreen.postValue(OpenCommentsScreen(commentListType, showKeyboard))
    }

    /**
     * Article and piece reactions use the same UpdateReactions payload but post to separate
     * streams. layoutId tells the observer which card to refresh.
     */
    override fun reactionToArticleAdded(layoutId: String, reactionCounterList: List<ReactionCounter>) {
        updateEngagementCardReactions.postValue(UpdateReactions(layoutId, reactionCounterList))
    }

    override fun handleArticleReactionError(error: ReactionError) {
        handleReactionError(error)
    }

    override fun reactionToPieceAdded(layoutId: String, reactionCounterList: List<ReactionCounter>) {
        updatePieceCardReactions.postValue(UpdateReactions(layoutId, reactionCounterList))
    }

    override fun handlePieceReactionError(error: ReactionError) {
        handleReactionError(error)
    }

    override fun shareLink(link: String) {
        shareLink.postValue(link)
    }

    // Dialog errors get a warning dialog, all others a message.
    private fun handleReactionError(error: ReactionError) {
        // A DialogError shows its message in a dialog whose button label comes from the
        // dictionary. Nothing is posted to showErrorMessage in that case.
        if (error is ReactionError.DialogError) {
            showErrorDialog.postValue(
                warningDialogWithButtonFactory.create(
                    error.message,
                    dictionary.getString(R.string.reaction_used_warning_dialog_button),
                ),
            )
        } else {
            showErrorMessage.postValue(errorMessageViewModelMapper.map(error.message))
        }
    }

    /**
     * Built only by requestForCommentReplies, where parentUrl receives the caller's parentId.
     */
    data class OpenCommentReplies(
        val commentId: String,
        val showKeyboard: Boolean,
        val parentUrl: String?,
    )

    data class OpenCommentsScreen(
        val commentListType: CommentListType,
        val showKeyboard: Boolean,
    )

    /**
     * Pairs a card's layoutId with the new reaction counters for that card.
     */
    data class UpdateReactions(
        val layoutId: String,
        val reactionCounterList: List<ReactionCounter>,
    )
}
