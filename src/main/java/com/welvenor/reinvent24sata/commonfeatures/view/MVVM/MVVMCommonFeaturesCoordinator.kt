/*
 * Routes UI molecule interactions either to requests on the coordinator's view model or to report
 * and reaction use cases. Every incoming interaction is first offered to the tracker, then
 * dispatched by its concrete type. Overlay, comment-list, reply, report-option and share actions
 * call the view model directly. Reactions and reports start the matching use case through launch
 * and pass it the view model. Interaction types with no matching branch are only tracked.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVVM

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.mvvm.arch.BaseViewModelCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.interactions.CommentReactionInteraction
import com.welvenor.uicomponents.interactions.OpenArticleCommentsInteraction
import com.welvenor.uicomponents.interactions.OpenCommentRepliesInteraction
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import com.welvenor.uicomponents.interactions.OptionsReportCommentInteraction
import com.welvenor.uicomponents.interactions.ReactionItemInteraction
import com.welvenor.uicomponents.interactions.ReactionOverlayInteraction
import com.welvenor.uicomponents.interactions.RemoveOverlayInteraction
import com.welvenor.uicomponents.interactions.ReportCommentInteraction
import com.welvenor.uicomponents.interactions.ShareLinkInteraction

/**
 * The use cases and tracker are public mutable properties, so each dispatch uses whatever instance
 * is assigned at that moment; VM is bounded by CommonFeaturesViewModel so the request methods used
 * below are available.
 */
abstract class MVVMCommonFeaturesCoordinator<VM : CommonFeaturesViewModel>(
    var reportComment: ReportComment,
    var addReactionToComment: AddReactionToComment,
    var addReactionToArticle: AddReactionToArticle,
    var addReactionToNikTitanik: AddReactionToPiece,
    var tracker: Tracker
) :
    BaseViewModelCoordinator<VM>() {
    /**
     * Open so subclasses can handle more interaction types; an override that still wants tracking
     * and the shared handling must call super. Tracking runs before dispatch, so even an unhandled
     * interaction is tracked, and because this when is a statement an unmatched type does nothing
     * else.
     */
    open fun onInteraction(interaction: MoleculeInteraction) {
        trackInteraction(interaction)
        when (interaction) {
            is CommentReactionInteraction -> addReactionToComment(interaction.parentId, interaction.reactionId)
            is ReactionItemInteraction -> viewModel.requestReactionOverlay(interaction.info, interaction.position)
            is RemoveOverlayInteraction -> viewModel.requestToRemoveOverlay(interaction.viewId)
            is ReactionOverlayInteraction -> onReactionOverlayInteraction(interaction)
            is OpenPieceCommentsInteraction -> showNiktitanikComments(interaction)
            is OpenArticleCommentsInteraction -> showArticleComments(interaction)
            is OptionsReportCommentInteraction -> viewModel.requestForCommentReportOptions(
                interaction.commentId,
                interaction.parentId,
                interaction.parentUrl
            )
            is ReportCommentInteraction -> reportComment(interaction.commentId, interaction.parentUrl)
            is OpenCommentRepliesInteraction -> viewModel.requestForCommentReplies(
                interaction.commentId,
                interaction.showKeyboard,
                interaction.parentUrl
            )
            is ShareLinkInteraction -> viewModel.shareLink(interaction.link)
        }
    }

    /**
     * Only interactions whose trackable() yields a non-null value reach the tracker; a null is
     * skipped silently.
     */
    private fun trackInteraction(interaction: MoleculeInteraction) {
        interaction.trackable()?.let { tracker.track(it) }
    }

    // Closes the reaction overlay, then sends the picked reaction to whatever it was opened on.
    private fun onReactionOverlayInteraction(interaction: ReactionOverlayInteraction) {
        // The overlay removal request is made synchronously, before the reaction use case is
        // launched.
        viewModel.requestToRemoveOverlay(interaction.overlayViewId)
        // Comment and comment-reply parents share the same use case; any other parent type only
        // gets the overlay removed.
        when (interaction.parentType) {
            ParentType.ARTICLE -> addReactionToArticle(
                interaction.parentLayoutId,
                interaction.parentId,
                interaction.reactionId
            )
            ParentType.COMMENT -> addReactionToComment(interaction.parentId, interaction.reactionId)
            ParentType.COMMENT_REPLY -> addReactionToComment(interaction.parentId, interaction.reactionId)
            ParentType.PIECE -> addReactionToNikTitanik(
                interaction.parentLayoutId,
                interaction.parentId,
                interaction.reactionId
            )
            else -> {}
        }
    }

    /**
     * Only the piece's parentId goes into the list type; the keyboard flag is passed through
     * unchanged.
     */
    private fun showNiktitanikComments(interaction: OpenPieceCommentsInteraction) {
        viewModel.requestToShowComments(
            CommentListType.PieceCommentType(interaction.parentId),
            interaction.showKeyboard
        )
    }

    /**
     * Unlike the piece case, the article list type carries the full article metadata taken from
     * the interaction.
     */
    private fun showArticleComments(interaction: OpenArticleCommentsInteraction) {
        viewModel.requestToShowComments(
            CommentListType.Article(
                interaction.articleId,
                interaction.articleTitle,
                interaction.sectionSlug,
                interaction.subsectionSlug,
                interaction.author,
                interaction.publishDate,
                interaction.articleLink
            ),
            interaction.showKeyboard
        )
    }

    private fun reportComment(commentId: String, parentUrl: String?) {
        // launch is asynchronous, so onInteraction returns before the report finishes; the use
        // case receives the view model along with the comment id and optional parent URL.
        launch { reportComment.invoke(commentId, viewModel, parentUrl) }
    }

    private fun addReactionToComment(reactionId: String, commentId: String) {
        // Runs asynchronously like reportComment, handing the view model to the use case.
        launch { addReactionToComment.invoke(reactionId, commentId, viewModel) }
    }

    private fun addReactionToArticle(layoutId: String, articleId: String, reactionId: String) {
        // The layout id is forwarded alongside the article and reaction ids, then the view model.
        launch { addReactionToArticle.invoke(layoutId, articleId, reactionId, viewModel) }
    }

    private fun addReactionToNikTitanik(layoutId: String, pieceId: String, reactionId: String) {
        // Same pattern as the article case, but with the piece use case held in
        // addReactionToNikTitanik.
        launch { addReactionToNikTitanik.invoke(layoutId, pieceId, reactionId, viewModel) }
    }
}
