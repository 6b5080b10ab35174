/*
 * Routes comment-screen user interactions and screen setup requests to use cases and to the
 * presenter. Every interaction from onInteraction is first passed to the tracker, then dispatched
 * by type: comment writes and deletes go to injected use cases, reactions and reports are gated on
 * a signed-in profile, and anything unmatched goes to the shared common-features coordinator.
 * Loading, paging and posting calls run each use case inside launch, with the presenter cast to
 * the callback interface that use case reports back to. The suggested-users stream is attached in
 * onBind and is later fed tokens through requestSuggestedUsers.
 */
package com.welvenor.reinvent24sata.commentlist.view

import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.welvenor.android.common.extensions.falseIfNull
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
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
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.commentlist.UserMentionEditText
import com.welvenor.uicomponents.interactions.AddArticleCommentInteraction
import com.welvenor.uicomponents.interactions.AddCommentReplyInteraction
import com.welvenor.uicomponents.interactions.AddPieceCommentInteraction
import com.welvenor.uicomponents.interactions.CommentReactionInteraction
import com.welvenor.uicomponents.interactions.DeleteCommentInteraction
import com.welvenor.uicomponents.interactions.ExpandableItemInteraction
import com.welvenor.uicomponents.interactions.LawNoticeInteraction
import com.welvenor.uicomponents.interactions.OptionsDeleteCommentInteraction
import com.welvenor.uicomponents.interactions.OptionsReportCommentInteraction
import com.welvenor.uicomponents.trackables.comments.CommentsScreen

import javax.inject.Inject

/**
 * The presenter passed to the base class must implement every use-case callback interface that the
 * methods below cast it to, or the matching call fails with a ClassCastException.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class CommentListCoordinator @Inject constructor(
    presenter: CommentListContract.Presenter,
    private val commonFeaturesCoordinator: CommonFeaturesContract.Coordinator,
    private val showArticleCommentList: ShowArticleCommentList,
    private val showMoreArticleComments: ShowMoreArticleComments,
    private val showCommentReplyList: ShowCommentReplyList,
    private val showPieceComments: ShowPieceComments,
    private val showMorePieceComments: ShowMorePieceComments,
    private val addArticleComment: AddArticleComment,
    private val addReply: AddReply,
    private val addPieceComment: AddPieceComment,
    private val deleteComment: DeleteComment,
    private val fetchZeroComment: FetchZeroComment,
    private val profileService: ProfileService,
    private val showMoreCommentReplies: ShowMoreCommentReplies,
    private val streamSuggestedUsers: StreamSuggestedUsers,
    private val tracker: Tracker
) : AbsCoordinator<CommentListContract.View, CommentListContract.Presenter>(presenter),
    CommentListContract.Coordinator {

    override fun onInteraction(interaction: MoleculeInteraction) {
        // Tracking runs before dispatch, so interactions that the anonymous-user gates later stop
        // are still tracked; a null trackable is skipped.
        trackInteraction(interaction.trackable())

        // Branches are tested in order and the first matching type wins; any interaction type not
        // listed falls through to the common-features coordinator.
        when (interaction) {
            is LawNoticeInteraction -> presenter.requestForChromeTab(
                "https://www.news-portal.example/flatpages/uvjeti-koristenja#pravila-komentiranja"
            )
            is ExpandableItemInteraction -> presenter.requestCommentTextToExpand(
                interaction.parentId,
                interaction.moleculeId
            )
            is OptionsDeleteCommentInteraction -> presenter.requestForCommentDeleteOptions(
                interaction.commentId,
                interaction.parentId,
                interaction.parentUrl
            )
            is DeleteCommentInteraction -> deleteComment(interaction.commentId)
            is AddArticleCommentInteraction -> addArticleComment(interaction)
            is AddCommentReplyInteraction -> addCommentReply(interaction)
            is AddPieceCommentInteraction -> addPieceComment(interaction)
            is CommentReactionInteraction -> warningDialogIfAnonUser {
                // Reactions reach the common coordinator only when a profile exists; an anonymous
                // user gets requestAnonUserToInteract(false) instead.
                commonFeaturesCoordinator.onInteraction(interaction)
            }

            is OptionsReportCommentInteraction -> loginPageIfAnonUser {
                // Reporting needs a login rather than a warning: without a profile this goes
                // through onRequestUserToLogin.
                commonFeaturesCoordinator.onInteraction(interaction)
            }

            else -> commonFeaturesCoordinator.onInteraction(interaction)
        }
    }

    override fun onBind() {
        super.onBind()
        // The base binding runs first, then the suggestion use case is tied to this coordinator
        // and the presenter, so tokens sent through requestSuggestedUsers later have a listener to
        // report to.
        streamSuggestedUsers.observeOn(this, presenter)
    }

    /**
     * Accepts null so that callers can pass possibly missing trackables without checking them
     * first.
     */
    private fun trackInteraction(interaction: Trackable.Interaction?) {
        interaction?.let {
            tracker.track(it)
        }
    }

    /**
     * function returns Unit, so the let result is never null and the elvis branch runs only when
     * userIfExists() gives null.
     */
    private fun loginPageIfAnonUser(function: () -> Unit = {}) {
        profileService.userIfExists()?.let {
            function()
        }
            ?: onRequestUserToLogin()
    }

    /**
     * Same gate as loginPageIfAnonUser, but an anonymous user gets the interact warning with false
     * instead of a login request.
     */
    private fun warningDialogIfAnonUser(function: () -> Unit = {}) {
        profileService.userIfExists()?.let {
            function()
        }
            ?: presenter.requestAnonUserToInteract(false)
    }

    override fun initCommentRepliesToolbar() {
        presenter.requestToShowCommentRepliesToolbar()
    }

    override fun initArticleComments(
        articleId: String,
        sortCommentType: SortCommentType,
        articleLink: String?
    ) {
        // The presenter is cast to ShowArticleCommentList.ShowsComments, so the use case sends its
        // results straight to the presenter; sortCommentType chooses the order of the first page.
        launch {
            showArticleCommentList(
                articleId,
                sortCommentType,
                presenter as ShowArticleCommentList.ShowsComments,
                articleLink
            )
        }
    }

    override fun loadMoreArticleComments(paginationStrategy: CommentService.PaginationStrategy) {
        // Paging carries no article id here; the use case works only from the presenter callback
        // and the given pagination strategy.
        launch {
            showMoreArticleComments(
                presenter as ShowMoreArticleComments.ShowsMoreComments,
                paginationStrategy
            )
        }
    }

    override fun initCommentReplies(commentId: String, focusedComment: String?, articleLink: String?) {
        // focusedComment may be null; it is passed on unchanged together with the parent
        // commentId.
        launch {
            showCommentReplyList(
                commentId,
                focusedComment,
                presenter as ShowCommentReplyList.ShowsReplyCommentList,
                articleLink
            )
        }
    }

    override fun initPieceComments(pieceId: String, sortCommentType: SortCommentType, articleLink: String?) {
        launch {
            showPieceComments(
                pieceId,
                sortCommentType,
                presenter as ShowPieceComments.ShowsComments,
                articleLink
            )
        }
    }

    /**
     * The piece counterpart of loadMoreArticleComments, reporting through
     * ShowMorePieceComments.ShowsMoreComments.
     */
    override fun loadMorePieceComments(paginationStrategy: CommentService.PaginationStrategy) {
        launch {
            showMorePieceComments(
                presenter as ShowMorePieceComments.ShowsMoreComments,
                paginationStrategy
            )
        }
    }

    /**
     * This shares its name with the injected use case. The three-argument call inside resolves to
     * the use case's invoke, not back to this one-argument function, so there is no recursion.
     */
    private fun addArticleComment(interaction: AddArticleCommentInteraction) {
        launch {
            addArticleComment(
                interaction.commentContent,
                interaction.conversationId,
                presenter as AddArticleComment.AddsComment
            )
        }
    }

    /**
     * Replies use the interaction's conversationId as the thread to post into, with the result
     * reported through AddReply.AddsReply.
     */
    private fun addCommentReply(interaction: AddCommentReplyInteraction) {
        launch {
            addReply(
                interaction.commentContent,
                interaction.conversationId,
                presenter as AddReply.AddsReply
            )
        }
    }

    private fun addPieceComment(interaction: AddPieceCommentInteraction) {
        launch {
            addPieceComment(
                interaction.commentContent,
                interaction.conversationId,
                presenter as AddPieceComment.AddsComment
            )
        }
    }

    /**
     * Called from onInteraction with one argument. The two-argument call inside resolves to the
     * injected DeleteComment use case.
     */
    private fun deleteComment(commentId: String) {
        launch {
            deleteComment(
                commentId, presenter as DeleteComment.DeletesComment
            )
        }
    }

    override fun initInputField(conversationId: String) {
        presenter.requestToShowInputField(conversationId)
    }

    override fun onRequestForCommentsSort(sort: SortCommentType) {
        presenter.requestForCommentsSortOptions(sort)
    }

    override fun onRequestUpdateToolbarTitle(commentCount: Int) {
        presenter.requestUpdateToolbar(commentCount)
    }

    /**
     * The use case reports only through the presenter's FetchZeroComment.FetchesZeroComment
     * callback; no arguments go in.
     */
    override fun onRequestForZeroComment() {
        launch {
            fetchZeroComment(
                presenter as FetchZeroComment.FetchesZeroComment
            )
        }
    }

    override fun initDefaultCommentsToolbar(commentCount: Int, sort: SortCommentType) {
        presenter.requestToShowArticleCommentsToolbar(commentCount, sort)
    }

    override fun onRequestUpdateToolbarFilter(sort: SortCommentType) {
        presenter.requestUpdateToolbarFilter(sort)
        // The presenter is updated before tracking. A null trackable is skipped, and a non-null
        // one that is not a Trackable.Interaction makes the cast throw.
        trackInteraction(sort.trackable() as Trackable.Interaction?)
    }

    override fun onRequestUpdateEngagementBar(reactions: Reactions, commentCard: CommentCard) {
        presenter.requestToUpdateEngagementBar(reactions, commentCard)
    }

    override fun trackCommentPageView(trackable: CommentsScreen) {
        // The cast succeeds only if the CommentsScreen instance is also a Trackable.Screen.
        tracker.track(trackable as Trackable.Screen)
    }

    override fun loadMoreCommentReplies(paginationStrategy: CommentService.PaginationStrategy) {
        launch {
            showMoreCommentReplies(
                presenter as ShowMoreCommentReplies.ShowsMoreComments,
                paginationStrategy
            )
        }
    }

    override fun requestSuggestedUsers(token: String) {
        // Only the token is sent here; matching users come back through the observation set up in
        // onBind.
        streamSuggestedUsers.invoke(token)
    }

    override fun requestToSendComment(commentContent: MentionsEditable, conversationId: String) {
        presenter.requestToSendComment(commentContent, conversationId)
    }

    override fun onRequestUpdateRepliesToolbar(articleId: String?) {
        presenter.requestUpdateRepliesToolbar(articleId)
    }

    override fun requestSuggestionOverlay(pointerPosition: UserMentionEditText.PointerPosition) {
        presenter.requestSuggestionOverlay(pointerPosition)
    }

    override fun requestCommentAddedSnackbar(action: (() -> Unit)?) {
        presenter.showCommentAddedSnackbar(action)
    }

    override fun onRequestAnonUserToComment() {
        // The display name is checked only through the safe-call chain on userIfExists(). With no
        // profile the chain yields null, and falseIfNull decides which branch runs. A profile
        // whose display name is blank leads to the unnamed-user prompt.
        if (profileService.userIfExists()?.displayName?.isBlank().falseIfNull()) {
            presenter.requestUnnamedUserToComment()
        } else {
            // true here, unlike the false sent by warningDialogIfAnonUser for reactions, so the
            // presenter can tell a comment attempt from a reaction attempt.
            presenter.requestAnonUserToInteract(true)
        }
    }

    /**
     * Also reached from loginPageIfAnonUser when a report is tried without a profile.
     */
    override fun onRequestUserToLogin() {
        presenter.requestUserToLogin()
    }
}
