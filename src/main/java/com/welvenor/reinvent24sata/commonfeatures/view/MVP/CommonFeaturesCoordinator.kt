/*
 * Routes UI interactions from shared components either to presenter requests or to the reaction
 * and report use cases. Each interaction is first handed to the tracker when it yields a
 * trackable, then matched by type. Navigation and overlay events go straight to the presenter,
 * while reactions and reports run a use case inside launch, with the presenter passed in as the
 * last argument. A choice made in a reaction overlay closes that overlay before any reaction is
 * sent, and the parent's type picks which use case runs.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVP

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToArticle
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToComment
import com.welvenor.reinvent24sata.commonfeatures.usecase.AddReactionToPiece
import com.welvenor.reinvent24sata.commonfeatures.usecase.ReportComment
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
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

import javax.inject.Inject

/**
 * The use cases and tracker are injected as fields; the presenter goes to AbsCoordinator and is
 * read later through the inherited presenter property.
 */
class CommonFeaturesCoordinator @Inject constructor(
    presenter: CommonFeaturesContract.Presenter,
    private val reportComment: ReportComment,
    private val addReactionToComment: AddReactionToComment,
    private val addReactionToArticle: AddReactionToArticle,
    private val addReactionToPiece: AddReactionToPiece,
    private val tracker: Tracker
) : AbsCoordinator<CommonFeaturesContract.View, CommonFeaturesContract.Presenter>(presenter),
    CommonFeaturesContract.Coordinator {

    /**
     * Tracking runs before dispatch, so an interaction whose type is not listed in the when is
     * still tracked and otherwise ignored.
     */
    override fun onInteraction(interaction: MoleculeInteraction) {
        trackInteraction(interaction)
        // A direct comment reaction passes parentId and then reactionId, in that order, to the
        // private two-argument helper; the report and reply branches pass on the interaction's
        // nullable parentUrl unchanged.
        when (interaction) {
            is CommentReactionInteraction -> addReactionToComment(
                interaction.parentId,
                interaction.reactionId
            )

            is ReactionItemInteraction -> presenter.requestReactionOverlay(
                info = interaction.info,
                position = interaction.position
            )

            is RemoveOverlayInteraction -> presenter.requestToRemoveOverlay(interaction.viewId)
            is ReactionOverlayInteraction -> onReactionOverlayInteraction(interaction)
            is OpenPieceCommentsInteraction -> showPieceComments(interaction)
            is OpenArticleCommentsInteraction -> showArticleComments(interaction)
            is OptionsReportCommentInteraction -> presenter.requestForCommentReportOptions(
                interaction.commentId,
                interaction.parentId,
                interaction.parentUrl
            )

            is ReportCommentInteraction -> reportComment(interaction.commentId, interaction.parentUrl)
            is OpenCommentRepliesInteraction -> presenter.requestForCommentReplies(
                commentId = interaction.commentId,
                showKeyboard = interaction.showKeyboard,
                parentUrl = interaction.parentUrl
            )
        }
    }

    /**
     * When trackable() returns null, nothing is sent to the tracker.
     */
    private fun trackInteraction(interaction: MoleculeInteraction) {
        interaction.trackable()?.let(tracker::track)
    }

    /**
     * Only the piece's parentId and the showKeyboard flag are read from the interaction; the id is
     * wrapped in a PieceCommentType.
     */
    private fun showPieceComments(interaction: OpenPieceCommentsInteraction) {
        presenter.requestToShowComments(
            commentListType = CommentListType.PieceCommentType(parentId = interaction.parentId),
            showKeyboard = interaction.showKeyboard
        )
    }

    /**
     * All article metadata (id, title, section and subsection slugs, author, publish date and
     * link) is copied positionally into CommentListType.Article, so this call depends on that
     * constructor's parameter order.
     */
    private fun showArticleComments(interaction: OpenArticleCommentsInteraction) {
        presenter.requestToShowComments(
            commentListType = CommentListType.Article(interaction.articleId, interaction.articleTitle, interaction.sectionSlug, interaction.subsectionSlug, interaction.author, interaction.publishDate, interaction.articleLink),
            showKeyboard = interaction.showKeyboard
        )
    }

    private fun onReactionOverlayInteraction(
        interaction: ReactionOverlayInteraction
    ) {
        // The overlay is closed by its own view id first, so it disappears even for parent types
        // that send no reaction.
        presenter.requestToRemoveOverlay(interaction.overlayViewId)
        // PIECE and ARTICLE pass parentLayoutId along with the ids, while COMMENT and
        // COMMENT_REPLY take the same two-argument path with no layout id. For any other parent
        // type, the overlay is closed and nothing else happens.
        when (interaction.parentType) {
            ParentType.PIECE -> addReactionToPiece(
                interaction.parentLayoutId,
                interaction.parentId,
                interaction.reactionId
            )

            ParentType.ARTICLE -> addReactionToArticle(
                interaction.parentLayoutId,
                interaction.parentId,
                interaction.reactionId
            )

            ParentType.COMMENT -> addReactionToComment(
                interaction.parentId,
                interaction.reactionId
            )

            ParentType.COMMENT_REPLY -> addReactionToComment(
                interaction.parentId,
                interaction.reactionId
            )

            else -> {}
        }
    }

    /**
     * onInteraction calls this function, not the property of the same name; inside, invoke is
     * called explicitly on the ReportComment property with the presenter between the comment id
     * and the URL.
     */
    private fun reportComment(commentId: String, parentUrl: String?) {
        launch {
            reportComment.invoke(commentId, presenter, parentUrl)
        }
    }

    /**
     * Both strings reach the use case in the order they were received here, followed by the
     * presenter.
     */
    private fun addReactionToComment(reactionId: String, commentId: String) {
        launch {
            addReactionToComment.invoke(
                reactionId,
                commentId,
                presenter
            )
        }
    }

    /**
     * Same shape as the comment helper, but the card's layoutId comes first and the article id
     * second.
     */
    private fun addReactionToArticle(layoutId: String, articleId: String, reactionId: String) {
        launch {
            addReactionToArticle.invoke(
                layoutId,
                articleId,
                reactionId,
                presenter
            )
        }
    }

    /**
     * Mirrors the article helper for pieces: layoutId, pieceId and reactionId are passed in order,
     * then the presenter.
     */
    private fun addReactionToPiece(layoutId: String, pieceId: String, reactionId: String) {
        launch {
            addReactionToPiece.invoke(
                layoutId,
                pieceId,
                reactionId,
                presenter
            )
        }
    }
}
