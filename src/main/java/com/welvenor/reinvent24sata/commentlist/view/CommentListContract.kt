/*
 * Declares the three roles of the comment list screen: a View that renders cards, toolbars, the
 * input field, mention suggestions and dialogs; a Presenter that turns requests into View calls
 * and, by extending the use-case callback interfaces, can stand in as each of those use cases'
 * callback; and a Coordinator that starts the article, piece and reply flows, pages them, and
 * forwards sends, sorting, login and interactions. Several methods appear on both Presenter and
 * Coordinator with the same parameters, such as requestToSendComment and requestSuggestionOverlay.
 */
package com.welvenor.reinvent24sata.commentlist.view

import android.animation.ObjectAnimator
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentType
import com.welvenor.reinvent24sata.commentlist.usecase.AddArticleComment
import com.welvenor.reinvent24sata.commentlist.usecase.AddPieceComment
import com.welvenor.reinvent24sata.commentlist.usecase.AddReply
import com.welvenor.reinvent24sata.commentlist.usecase.DeleteComment
import com.welvenor.reinvent24sata.commentlist.usecase.FetchZeroComment
import com.welvenor.reinvent24sata.commentlist.usecase.ShowArticleCommentList
import com.welvenor.reinvent24sata.commentlist.usecase.ShowCommentReplyList
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMoreArticleComments
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMoreCommentReplies
import com.welvenor.reinvent24sata.commentlist.usecase.ShowMorePieceComments
import com.welvenor.reinvent24sata.commentlist.usecase.ShowPieceComments
import com.welvenor.reinvent24sata.commentlist.usecase.StreamSuggestedUsers
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileViewData
import com.welvenor.reinvent24sata.commentlist.view.suggestions.UserSuggestionOverlay
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.commentlist.CommentInputField
import com.welvenor.uicomponents.commentlist.UserMentionEditText
import com.welvenor.uicomponents.trackables.comments.CommentsScreen

interface CommentListContract {

    /**
     * One implementation must satisfy BaseView, CommonFeaturesContract.View, StateSwitchingView
     * and UserMentionEditText.MentionListener, so the object that renders comments also receives
     * the mention text field's callbacks.
     */
    interface View : BaseView, CommonFeaturesContract.View, StateSwitchingView,
        UserMentionEditText.MentionListener {
        fun showZeroCommentCard(zeroCommentCard: LayoutComponent)

        fun showSuggestionsPlaceholder()

        /**
         * Takes a non-null comment and an animator, whereas Coordinator.initCommentReplies accepts
         * a nullable focused comment, so a null there has to be filtered out before this call.
         */
        fun focusComment(focusedComment: String, objectAnimator: ObjectAnimator)

        fun expandCommentTextElement(cardId: String, moleculeId: String)

        /**
         * The strategy is the same CommentService.PaginationStrategy type that each Coordinator
         * loadMore method takes.
         */
        fun showCommentCards(
            commentCards: List<LayoutComponent>,
            paginationStrategy: CommentService.PaginationStrategy,
        )

        fun addCommentCard(commentCard: CommentCard)

        /**
         * Removal is keyed by comment id alone, while adding and updating pass the whole
         * CommentCard; CommentCardMatcher finds a card's molecule by its commentEngagement id.
         */
        fun removeCommentCard(commentId: String)

        fun updateCommentCard(commentCard: CommentCard)

        /**
         * Takes plain text, unlike the MentionsEditable given to requestToSendComment, so the
         * editable content is turned into a String before it reaches the view.
         */
        fun sendComment(commentContent: String, conversationId: String)

        fun showInputField(
            viewModel: CommentInputField.ViewModel,
        )

        fun showSuggestedUsers(userProfiles: List<UserProfileViewData>)

        fun showSuggestionOverlay(viewData: UserSuggestionOverlay.ViewData)

        fun updateToolbarFilter(filter: CharSequence)

        fun showArticleCommentsToolbar(title: CharSequence, filter: CharSequence)

        fun showCommentRepliesToolbar(title: CharSequence, articleActionText: CharSequence)

        fun openProfileScreen(requireUsername: Boolean)

        fun openChangeUsernameScreen()

        fun openChromeTab(url: String)

        fun showDialogError(
            viewModel: BottomWarningDialogWithButton.ViewModel,
            requireUsername: Boolean,
        )

        /**
         * Gets only a visibility flag, while Presenter.requestUpdateRepliesToolbar and
         * Coordinator.onRequestUpdateRepliesToolbar take a nullable article id.
         */
        fun updateRepliesToolbar(articleActionVisible: Boolean)

        fun updateToolbar(title: CharSequence, filterVisible: Boolean)
    }

    /**
     * Besides its own request methods, extends each listed use case's callback interface, so one
     * presenter object can be handed to every one of those use cases as its callback.
     */
    interface Presenter : BasePresenter<View>,
        ShowArticleCommentList.ShowsComments,
        ShowMoreArticleComments.ShowsMoreComments,
        ShowCommentReplyList.ShowsReplyCommentList,
        ShowPieceComments.ShowsComments,
        ShowMorePieceComments.ShowsMoreComments,
        AddArticleComment.AddsComment,
        AddReply.AddsReply,
        AddPieceComment.AddsComment,
        DeleteComment.DeletesComment,
        FetchZeroComment.FetchesZeroComment,
        ShowMoreCommentReplies.ShowsMoreComments,
        StreamSuggestedUsers.Presenter {

        fun requestToSendComment(commentContent: MentionsEditable, conversationId: String)

        fun requestToShowInputField(conversationId: String)

        fun requestSuggestionOverlay(pointerPosition: UserMentionEditText.PointerPosition)

        fun requestUpdateToolbarFilter(sort: SortCommentType)

        fun requestForCommentsSortOptions(sort: SortCommentType)

        /**
         * The action defaults to null, so callers may show the snackbar without one;
         * Coordinator.requestCommentAddedSnackbar declares the same optional parameter.
         */
        fun showCommentAddedSnackbar(action: (() -> Unit)? = null)

        fun requestToShowArticleCommentsToolbar(commentCount: Int, sort: SortCommentType)

        fun requestToShowCommentRepliesToolbar()

        fun requestForChromeTab(url: String)

        fun requestForCommentDeleteOptions(
            commentId: String,
            parentId: String,
            parentUrl: String?,
        )

        fun requestUserToLogin()

        fun requestAnonUserToInteract(requireUsername: Boolean)

        /**
         * Takes only a count, while View.updateToolbar needs a title and a filter flag, so both
         * have to come from this count or from presenter state.
         */
        fun requestUpdateToolbar(commentCount: Int)

        fun requestToUpdateEngagementBar(reactions: Reactions, commentCard: CommentCard)

        fun requestUpdateRepliesToolbar(articleId: String?)

        /**
         * Receives the ids that View.expandCommentTextElement takes as cardId and moleculeId;
         * MoleculeIdFilter matches layout view models by that molecule id.
         */
        fun requestCommentTextToExpand(itemId: String, moleculeId: String)

        fun requestUnnamedUserToComment()
    }

    /**
     * Drives the screen from outside the presenter: initArticleComments, initPieceComments and
     * initCommentReplies each start a flow that has its own loadMore method taking a
     * PaginationStrategy.
     */
    interface Coordinator : BaseCoordinator<View> {
        fun initArticleComments(
            articleId: String,
            sortCommentType: SortCommentType,
            articleLink: String?,
        )

        fun loadMoreArticleComments(paginationStrategy: CommentService.PaginationStrategy)

        fun initPieceComments(
            pieceId: String,
            sortCommentType: SortCommentType,
            articleLink: String?,
        )

        fun loadMorePieceComments(paginationStrategy: CommentService.PaginationStrategy)

        fun initCommentReplies(
            commentId: String,
            focusedComment: String?,
            articleLink: String?,
        )

        fun loadMoreCommentReplies(paginationStrategy: CommentService.PaginationStrategy)

        fun requestToSendComment(commentContent: MentionsEditable, conversationId: String)

        fun initInputField(conversationId: String)

        /**
         * Takes a single token String; the Presenter extends StreamSuggestedUsers.Presenter and
         * the View has showSuggestedUsers for the resulting profiles.
         */
        fun requestSuggestedUsers(token: String)

        fun requestSuggestionOverlay(pointerPosition: UserMentionEditText.PointerPosition)

        fun onRequestForCommentsSort(sort: SortCommentType)

        fun initDefaultCommentsToolbar(commentCount: Int, sort: SortCommentType)

        fun initCommentRepliesToolbar()

        fun onRequestUserToLogin()

        fun onRequestAnonUserToComment()

        fun onRequestUpdateToolbarTitle(commentCount: Int)

        fun onRequestUpdateToolbarFilter(sort: SortCommentType)

        fun onRequestUpdateRepliesToolbar(articleId: String?)

        fun onRequestForZeroComment()

        fun onRequestUpdateEngagementBar(reactions: Reactions, commentCard: CommentCard)

        /**
         * One generic entry for MoleculeInteraction events, separate from the specific request
         * methods above.
         */
        fun onInteraction(interaction: MoleculeInteraction)

        fun trackCommentPageView(trackable: CommentsScreen)

        fun requestCommentAddedSnackbar(action: (() -> Unit)? = null)
    }
}
