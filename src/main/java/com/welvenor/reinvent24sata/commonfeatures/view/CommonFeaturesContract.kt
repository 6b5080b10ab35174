/*
 * Defines the roles for the shared comment, reaction and report features: a Coordinator that takes
 * molecule interactions, a Presenter whose requests match the View's open, show and remove
 * methods, a View that shows dialogs, overlays, messages and screens, and a ViewModel with the
 * same requests plus link sharing. Presenter and ViewModel both extend the four use case callback
 * interfaces, so either one can be handed to those use cases.
 */
package com.welvenor.reinvent24sata.commonfeatures.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton
import com.welvenor.uicomponents.interactions.ReactionInfo
import com.welvenor.uicomponents.interactions.ReactionPosition
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels

interface CommonFeaturesContract {

    /**
     * Single entry point for UI events; an implementation decides which Presenter request or use
     * case each interaction maps to.
     */
    interface Coordinator : BaseCoordinator<View> {
        fun onInteraction(interaction: MoleculeInteraction)
    }

    /**
     * Extending the ReportsComment and AddsReaction interfaces lets the same object that makes
     * requests to the View also be passed to ReportComment and the AddReactionTo use cases.
     */
    interface Presenter :
        BasePresenter<View>,
        ReportComment.ReportsComment,
        AddReactionToComment.AddsReactionToComment,
        AddReactionToArticle.AddsReactionToArticle,
        AddReactionToPiece.AddsReactionToPiece {
        fun requestToShowComments(
            commentListType: CommentListType,
            showKeyboard: Boolean
        )

        fun requestReactionOverlay(
            info: ReactionInfo,
            position: ReactionPosition
        )

        /**
         * parentUrl is nullable here and in the replies request, while commentId and parentId must
         * always be given.
         */
        fun requestForCommentReportOptions(commentId: String, parentId: String, parentUrl: String?)

        fun requestToRemoveOverlay(viewId: Int)

        fun requestForCommentReplies(commentId: String, showKeyboard: Boolean, parentUrl: String?)
    }

    /**
     * Members with empty default bodies (share, showDialogError and the three reaction updates)
     * need not be overridden; a View that leaves them as they are silently ignores those calls.
     */
    interface View : BaseView {
        fun showSelectionDialog(viewModel: SingleSelectViewModels<out SelectableViewModel>)
        fun openCommentsScreen(commentListType: CommentListType, showKeyboard: Boolean)
        fun showErrorMessage(viewModel: AppMessageViewModel)
        fun openCommentReplies(commentId: String, showKeyboard: Boolean, parentUrl: String?)
        fun showOverlay(viewModel: MoleculeViewModel)
        fun removeOverlay(viewId: Int)
        fun share(link: String) {}
        fun showDialogError(viewModel: BottomWarningDialogWithButton.ViewModel) {}
        fun showMessage(appMessageViewModel: AppMessageViewModel)
        /**
         * Both card updates take a layoutId along with the counter list, while the comment update
         * takes a whole Reactions value instead.
         */
        fun updateEngagementCardReactions(layoutId: String, reactionCounterList: List<ReactionCounter>) {}
        fun updateCommentReactions(reactions: Reactions) {}
        fun updatePieceCardReactions(layoutId: String, reactionCounterList: List<ReactionCounter>) {}
    }

    /**
     * Offers the same requests as Presenter plus shareLink, but does not extend BasePresenter, so
     * it is not bound to a View type.
     */
    interface ViewModel :
        ReportComment.ReportsComment,
        AddReactionToComment.AddsReactionToComment,
        AddReactionToArticle.AddsReactionToArticle,
        AddReactionToPiece.AddsReactionToPiece {
        fun requestForCommentReportOptions(commentId: String, parentId: String, parentUrl: String?)

        fun shareLink(link: String)

        fun requestToShowComments(
            commentListType: CommentListType,
            showKeyboard: Boolean
        )

        fun requestReactionOverlay(
            info: ReactionInfo,
            position: ReactionPosition
        )

        fun requestToRemoveOverlay(viewId: Int)

        fun requestForCommentReplies(commentId: String, showKeyboard: Boolean, parentUrl: String?)
    }
}
