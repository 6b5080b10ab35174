/*
 * Turns comment-list events into calls on the attached CommentListContract.View, always inside
 * onView from AbsPresenter. Domain data such as comments, pages, the zero comment, reactions and
 * suggestion states goes through an injected mapper or factory to become a view model, and only
 * then reaches the view. Methods that load content finish by switching the screen state, so cards
 * are handed over before the state changes. The class keeps no mutable fields. Its shared inputs
 * are the logged-in user from profileService, the total count from commentService and texts from
 * dictionary.
 */
package com.welvenor.reinvent24sata.commentlist.view

import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.entities.CommentListPage
import com.welvenor.reinvent24sata.commentlist.entities.CommentType
import com.welvenor.reinvent24sata.commentlist.entities.ZeroComment
import com.welvenor.reinvent24sata.commentlist.mappers.CommentAddedMessageViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.CommentFocusAnimationFactory
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarFilterLabelFactory
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarTitleLabelFactory
import com.welvenor.reinvent24sata.commentlist.mappers.CommentScreenPositionMapper
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper
import com.welvenor.reinvent24sata.commentlist.mappers.QuoteBlockViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.SuggestionOverlayViewDataMapper
import com.welvenor.reinvent24sata.commentlist.mappers.UserProfileMentionableMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentInputFieldViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.DeleteCommentViewModelFactory
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentType
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentViewModelFactory
import com.welvenor.reinvent24sata.commentlist.usecase.StreamSuggestedUsers
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.commentlist.UserMentionEditText
import javax.inject.Inject

/**
 * Each collaborator is constructor-injected. userProfileMentionableMapper is internal rather than
 * private, so code elsewhere in the module can reach the same instance.
 */
class CommentListPresenter @Inject constructor(
    private val commentInputFieldViewModelMapper: CommentInputFieldViewModelMapper,
    private val sortCommentViewModelFactory: SortCommentViewModelFactory,
    private val commentListToolbarFilterLabelFactory: CommentListToolbarFilterLabelFactory,
    private val commentListToolbarTitleLabelFactory: CommentListToolbarTitleLabelFactory,
    private val deleteCommentViewModelFactory: DeleteCommentViewModelFactory,
    private val warningDialogWithButtonFactory: WarningDialogWithButtonFactory,
    private val commentCardViewModelMapper: CommentCardViewModelMapper,
    private val commentEngagementViewModelMapper: CommentEngagementViewModelMapper,
    private val errorMessageViewModelMapper: ErrorMessageViewModelMapper,
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
    private val commentService: CommentService,
    private val commentScreenPositionMapper: CommentScreenPositionMapper,
    private val profileService: ProfileService,
    private val quoteBlockViewModelMapper: QuoteBlockViewModelMapper,
    private val commentFocusAnimationFactory: CommentFocusAnimationFactory,
    internal val userProfileMentionableMapper: UserProfileMentionableMapper,
    private val suggestionOverlayViewDataMapper: SuggestionOverlayViewDataMapper,
    private val commentAddedMessageViewModelMapper: CommentAddedMessageViewModelMapper,
    private val mentionStringMapper: MentionStringMapper,
    private val dictionary: Dictionary
) : AbsPresenter<CommentListContract.View>(), CommentListContract.Presenter {
    // The zero comment is shown as a quote block, and the screen is moved to CONTENT only after
    // that card is set.
    override fun zeroCommentFetched(zeroComment: ZeroComment) =
        onView {
            showZeroCommentCard(
                quoteBlockViewModelMapper.map(zeroComment)
            )
            switchState(ScreenState.CONTENT)
        }

    // A failed zero-comment fetch puts the whole screen into ERROR rather than showing a message.
    override fun handleZeroCommentFetchError() = onView { switchState(ScreenState.ERROR) }

    override fun updateSuggestionsOverlay(
        suggestionState: StreamSuggestedUsers.SuggestionState
    ) = onView {
        // The when covers the three suggestion states. Empty hides the overlay, Placeholder shows
        // a placeholder, and only UserList carries data, which is mapped into mentionable
        // profiles.
        when (suggestionState) {
            is StreamSuggestedUsers.SuggestionState.Empty -> hideSuggestions()
            is StreamSuggestedUsers.SuggestionState.Placeholder ->
                showSuggestionsPlaceholder()
            is StreamSuggestedUsers.SuggestionState.UserList ->
                showSuggestedUsers(
                    userProfileMentionableMapper.map(suggestionState.data)
                )
        }
    }

    override fun requestCommentTextToExpand(itemId: String, moleculeId: String) = onView {
        expandCommentTextElement(
            itemId,
            moleculeId
        )
    }

    override fun requestToShowInputField(conversationId: String) = onView {
        showInputField(
            commentInputFieldViewModelMapper.map(conversationId)
        )
    }

    // When no user is logged in, the id becomes an empty string, not null. The mapper result is
    // cast to CommentCard because addCommentCard takes that type, and any other runtime type would
    // throw ClassCastException.
    override fun commentAdded(comment: Comment) = onView {
        addCommentCard(
            commentCardViewModelMapper.map(
                comment = comment,
                commentType = CommentType.DEFAULT,
                loggedInUserId = profileService.userIfExists()?.id.orEmpty()
            ) as CommentCard
        )
    }

    override fun handleCommentAdditionError(message: String) = onView {
        showErrorMessage(
            errorMessageViewModelMapper.map(message)
        )
    }

    // Same path as commentAdded, but mapped with CommentType.REPLY so the card is built as a
    // reply.
    override fun replyAdded(comment: Comment) = onView {
        addCommentCard(
            commentCardViewModelMapper.map(
                comment = comment,
                commentType = CommentType.REPLY,
                loggedInUserId = profileService.userIfExists()?.id.orEmpty()
            ) as CommentCard
        )
    }

    // This overload maps a flat comment list with the card mapper, then switches to CONTENT. The
    // paginationStrategy is passed to the view unchanged.
    override fun showComments(
        commentList: List<Comment>,
        paginationStrategy: CommentService.PaginationStrategy
    ) = onView {
        showCommentCards(
            commentCardViewModelMapper.map(
                comments = commentList,
                loggedInUserId = profileService.userIfExists()?.id.orEmpty()
            ),
            paginationStrategy
        )
        switchState(ScreenState.CONTENT)
    }

    // This overload takes a whole page and maps it with the screen position mapper instead. It
    // passes the same user id, under the name authorizedUserId, defaulting to empty when logged
    // out.
    override fun showComments(page: CommentListPage, paginationStrategy: CommentService.PaginationStrategy) =
        onView {
            showCommentCards(
                commentScreenPositionMapper.map(
                    commentListPage = page,
                    authorizedUserId = profileService.userIfExists()?.id.orEmpty()
                ),
                paginationStrategy
            )
            switchState(ScreenState.CONTENT)
        }

    // This calls the presenter's own list overload with FIRST, so the comments are shown as the
    // first page. The focus request with its animation goes to the view only after the cards have
    // been handed over.
    override fun showCommentsWithFocus(
        commentList: List<Comment>,
        focusedComment: String
    ) = onView {
        showComments(commentList, CommentService.PaginationStrategy.FIRST)
        focusComment(focusedComment, commentFocusAnimationFactory.create())
    }

    // Comment and reply fetch failures both lead to the same ERROR state.
    override fun handleCommentsFetchError() = onView {
        switchState(ScreenState.ERROR)
    }

    override fun handleRepliesFetchError() = onView {
        switchState(ScreenState.ERROR)
    }

    override fun requestToShowCommentRepliesToolbar() = onView {
        showCommentRepliesToolbar(
            commentListToolbarTitleLabelFactory.commentRepliesTitle(),
            commentListToolbarTitleLabelFactory.commentRepliesArticleActionText()
        )
    }

    // The engagement mapper builds an updated card from the new reactions and the existing card,
    // and the view swaps that result in.
    override fun requestToUpdateEngagementBar(reactions: Reactions, commentCard: CommentCard) =
        onView {
            updateCommentCard(
                commentEngagementViewModelMapper.update(
                    reactions,
                    commentCard
                )
            )
        }

    // The user is sent to the profile screen with the flag false.
    override fun requestUserToLogin() = onView { openProfileScreen(false) }

    override fun showLoading() = onView { switchState(ScreenState.LOADING) }

    // The pointer position from the edit text is mapped into the data the overlay needs for
    // placement.
    override fun requestSuggestionOverlay(pointerPosition: UserMentionEditText.PointerPosition) =
        onView { showSuggestionOverlay(suggestionOverlayViewDataMapper.map(pointerPosition)) }

    // The editable text, mentions included, is flattened to a string by mentionStringMapper before
    // the view sends it with the conversation id.
    override fun requestToSendComment(commentContent: MentionsEditable, conversationId: String) = onView {
        sendComment(
            mentionStringMapper.map(commentContent),
            conversationId
        )
    }

    // The toolbar flag is true only when an article id is present. For example, null gives false
    // and any non-null string, even an empty one, gives true.
    override fun requestUpdateRepliesToolbar(articleId: String?) = onView {
        updateRepliesToolbar(articleId != null)
    }

    // The optional action is passed through to the mapper as is, so a null action is handled
    // there.
    override fun showCommentAddedSnackbar(action: (() -> Unit)?) = onView {
        showMessage(
            commentAddedMessageViewModelMapper.map(
                action
            )
        )
    }

    // Both dialog texts come from dictionary. requireUsername is forwarded untouched beside the
    // dialog model.
    override fun requestAnonUserToInteract(requireUsername: Boolean) = onView {
        showDialogError(
            warningDialogWithButtonFactory.create(
                message = dictionary.getString(R.string.comment_list_warning_dialog_text),
                buttonText = dictionary.getString(R.string.comment_list_warning_dialog_button_text)
            ),
            requireUsername
        )
    }

    override fun requestUnnamedUserToComment() = onView {
        openChangeUsernameScreen()
    }

    // The sort selection is built from the sort currently in use.
    override fun requestForCommentsSortOptions(sort: SortCommentType) = onView {
        showSelectionDialog(sortCommentViewModelFactory.createSelection(sort))
    }

    override fun requestForCommentDeleteOptions(
        commentId: String,
        parentId: String,
        parentUrl: String?
    ) = onView {
        showSelectionDialog(
            deleteCommentViewModelFactory.createSelection(commentId, parentId, parentUrl)
        )
    }

    // The filter label is made from the title that sortCommentViewModelFactory gives for the sort
    // type.
    override fun requestUpdateToolbarFilter(sort: SortCommentType) = onView {
        updateToolbarFilter(
            commentListToolbarFilterLabelFactory.map(
                sortType = sortCommentViewModelFactory.titleByType(sort)
            )
        )
    }

    // The second argument is true whenever the count is not zero. For example, 0 gives false, 5
    // gives true, and a negative count would also give true.
    override fun requestUpdateToolbar(commentCount: Int) = onView {
        updateToolbar(
            commentListToolbarTitleLabelFactory.articleCommentsTitle(commentCount),
            commentCount != 0
        )
    }

    // The title count is read from commentService.totalCommentsCount at call time. The filter
    // label is made the same way as in requestUpdateToolbarFilter.
    override fun requestToShowArticleCommentsToolbar(commentCount: Int, sort: SortCommentType) =
        onView {
            showArticleCommentsToolbar(
                commentListToolbarTitleLabelFactory.articleCommentsTitle(
                    commentService.totalCommentsCount
                ),
                commentListToolbarFilterLabelFactory.map(
                    sortType = sortCommentViewModelFactory.titleByType(
                        type = sort
                    )
                )
            )
        }

    // The success message is shown first, then the card with this id is removed from the list.
    override fun commentDeleted(commentId: String) = onView {
        showMessage(
            appMessageViewModelMapper.map(
                message = dictionary.getString(R.string.comment_list_message_comment_deleted),
                type = AppMessageViewModel.Type.SUCCESS
            )
        )
        removeCommentCard(commentId)
    }

    // Deletion errors go through the same error mapper as comment-addition errors, so both appear
    // the same way.
    override fun handleCommentDeletionError(message: String) = onView {
        showErrorMessage(
            errorMessageViewModelMapper.map(message)
        )
    }

    // The url reaches the view unchanged.
    override fun requestForChromeTab(url: String) = onView {
        openChromeTab(url)
    }
}
