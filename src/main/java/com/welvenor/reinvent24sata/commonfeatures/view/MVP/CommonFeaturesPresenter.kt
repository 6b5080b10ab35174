/*
 * Turns comment, reaction and report events into calls on the attached view, mapping domain data
 * into view models first. Each public method puts its work in an onView block from AbsPresenter,
 * whose body calls the view's methods directly. Reaction errors from comments, articles and pieces
 * all go through one private handler, so every source shows its errors the same way.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVP

import com.welvenor.android.common.view.AbsPresenter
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
import com.welvenor.uicomponents.interactions.ReactionInfo
import com.welvenor.uicomponents.interactions.ReactionPosition
import javax.inject.Inject

/**
 * The dictionary supplies the localized texts for the report success message and for the warning
 * dialog button.
 */
class CommonFeaturesPresenter @Inject constructor(
    private val reactionsMapper: ReactionOverlayViewModelMapper,
    private val reportCommentViewModelFactory: ReportCommentViewModelFactory,
    internal val errorMessageViewModelMapper: ErrorMessageViewModelMapper,
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
    internal val warningDialogWithButtonFactory: WarningDialogWithButtonFactory,
    internal val dictionary: Dictionary
) : AbsPresenter<CommonFeaturesContract.View>(), CommonFeaturesContract.Presenter {
    /**
     * The mapper combines the reaction info with its screen position into the overlay model that
     * the view shows.
     */
    override fun requestReactionOverlay(
        info: ReactionInfo,
        position: ReactionPosition
    ) = onView {
        showOverlay(
            reactionsMapper.map(info, position)
        )
    }

    override fun requestToRemoveOverlay(viewId: Int) = onView {
        removeOverlay(viewId)
    }

    /**
     * A null parentUrl is passed on unchanged.
     */
    override fun requestForCommentReplies(commentId: String, showKeyboard: Boolean, parentUrl: String?) = onView {
        openCommentReplies(commentId, showKeyboard, parentUrl)
    }

    /**
     * The success text comes from a string resource and is tagged SUCCESS, so the view styles it
     * as a confirmation, not an error.
     */
    override fun commentReported() = onView {
        val message = dictionary.getString(
            R.string.comment_list_message_comment_reported
        )
        showMessage(appMessageViewModelMapper.map(message, AppMessageViewModel.Type.SUCCESS))
    }

    /**
     * The raw message is wrapped by the error mapper before display.
     */
    override fun handleReportError(message: String) = onView {
        showErrorMessage(errorMessageViewModelMapper.map(message))
    }

    override fun reactionToCommentAdded(reactions: Reactions) = onView {
        updateCommentReactions(reactions)
    }

    /**
     * This delegates to handleReactionError, as the article and piece variants below also do.
     */
    override fun handleCommentReactionError(error: ReactionError) = handleReactionError(error)

    /**
     * The factory builds the selection dialog from the comment id, its parent id and the optional
     * parent URL.
     */
    override fun requestForCommentReportOptions(commentId: String, parentid: String, parentUrl: String?) = onView {
        showSelectionDialog(reportCommentViewModelFactory.createSelection(commentId, parentid, parentUrl))
    }

    override fun requestToShowComments(commentListType: CommentListType, showKeyboard: Boolean) = onView {
        openCommentsScreen(commentListType, showKeyboard)
    }

    /**
     * Article reactions refresh the engagement card that matches layoutId.
     */
    override fun reactionToArticleAdded(layoutId: String, reactionCounterList: List<ReactionCounter>) = onView {
        updateEngagementCardReactions(layoutId, reactionCounterList)
    }

    override fun handleArticleReactionError(error: ReactionError) = handleReactionError(error)

    /**
     * Piece reactions update the piece card instead, also keyed by layoutId.
     */
    override fun reactionToPieceAdded(layoutId: String, reactionCounterList: List<ReactionCounter>) = onView {
        updatePieceCardReactions(layoutId, reactionCounterList)
    }

    override fun handlePieceReactionError(error: ReactionError) = handleReactionError(error)

    /**
     * Only DialogError opens a warning dialog with a localized button; every other ReactionError
     * shows the same message text as an error message.
     */
    private fun handleReactionError(error: ReactionError) = onView {
        if (error is ReactionError.DialogError) {
            val button = dictionary.getString(R.string.reaction_used_warning_dialog_button)
            showDialogError(warningDialogWithButtonFactory.create(error.message, button))
        } else {
            showErrorMessage(errorMessageViewModelMapper.map(error.message))
        }
    }
}
