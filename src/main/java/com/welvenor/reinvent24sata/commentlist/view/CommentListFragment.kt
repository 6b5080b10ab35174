/*
 * Shows a paged list of comments for an article, a piece or the replies to one comment, with an
 * input field for writing new comments and @-mention suggestions. The coordinator does the loading
 * and sending and calls back into the view methods here. The type and flags come from the
 * navigation arguments. Pages arrive through showCommentCards and are merged into the in-memory
 * commentCards list, which is the source from which refreshList rebuilds the adapter (law notice
 * card first, then each comment with its divider). The adapter and paging are rebuilt on every
 * initList, while the card list, sort order and jump-button handler live on the fragment instance
 * and survive view recreation.
 */
package com.welvenor.reinvent24sata.commentlist.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.view.FastLinearLayoutManager
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.databinding.CommentListFragmentBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputType
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.mappers.CommentJumpButtonsHandler
import com.welvenor.reinvent24sata.commentlist.mappers.CommentListToolbarConfiguration
import com.welvenor.reinvent24sata.commentlist.mappers.CommentRepliesListToolbarConfiguration
import com.welvenor.reinvent24sata.commentlist.mappers.tracking.ScreenViewTrackingMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentType
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType
import com.welvenor.reinvent24sata.commentlist.view.models.DeleteCommentViewModel
import com.welvenor.reinvent24sata.commentlist.view.models.ReportCommentViewModel
import com.welvenor.reinvent24sata.commentlist.view.models.SortCommentViewModel
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileViewData
import com.welvenor.reinvent24sata.commentlist.view.suggestions.UserSuggestionOverlay
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.commentlist.CommentInputField
import com.welvenor.uicomponents.commentlist.LawNoticeBlock
import com.welvenor.uicomponents.commentlist.LawNoticeCard
import com.welvenor.uicomponents.commentlist.UserMentionEditText
import com.welvenor.uicomponents.extensions.animateCard
import com.welvenor.uicomponents.extensions.findMolecule
import com.welvenor.uicomponents.extensions.indexOf
import com.welvenor.uicomponents.interactions.AddArticleCommentInteraction
import com.welvenor.uicomponents.interactions.AddCommentReplyInteraction
import com.welvenor.uicomponents.interactions.AddPieceCommentInteraction
import com.welvenor.uicomponents.interactions.DeleteCommentInteraction
import com.welvenor.uicomponents.interactions.InputFieldSendInteraction
import com.welvenor.uicomponents.interactions.ReportCommentInteraction
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.trackables.articledetails.CommentTapInteraction
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommentListFragment : CommonFeaturesFragment(), CommentListContract.View, CoroutineScope {

    /**
     * Replaced with a new instance each time initList runs, so anything holding the old adapter
     * must be rebound.
     */
    private lateinit var adapter: CardMoleculesAdapter
    /**
     * Its isLoadingNext flag stops paging requests from overlapping. It is set before a page
     * request and cleared when a page is shown or the screen switches to ERROR.
     */
    private lateinit var paging: CardMoleculesAdapter.Paging

    private var _binding: CommentListFragmentBinding? = null

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var tracker: Tracker

    /**
     * Comments held in display order, without the law notice or dividers. refreshList and the
     * paging code derive the adapter contents from this list, so it must be changed first.
     */
    private var commentCards: MutableList<LayoutComponent> = mutableListOf()
    /**
     * Once set, refreshList shows this card instead of comments whenever commentCards is empty,
     * and initList no longer refetches on its own.
     */
    private var zeroCommentCard: LayoutComponent? = null

    private lateinit var commentJumpButtonsHandler: CommentJumpButtonsHandler

    @Inject
    lateinit var screenTrackingMapper: ScreenViewTrackingMapper

    @Inject
    lateinit var commentService: CommentService

    /**
     * Sent with every article or piece load and to the sort dialog. Replies ignore it.
     */
    private var sortedBy: SortCommentType = SortCommentType.POPULARITY

    @Inject
    lateinit var coordinator: CommentListContract.Coordinator

    @Inject
    lateinit var userSessionManager: UserSessionManager

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var commentListFragmentHelper: CommentListFragmentHelper

    private lateinit var toolbarConfiguration: AppToolbarConfiguration

    private var inputFieldView: CommentInputField? = null

    var userSuggestionOverlay: UserSuggestionOverlay? = null

    /**
     * Showing attaches the suggestion overlay to the activity root; hiding detaches and clears it.
     */
    private var displayingSuggestions by SuggestionOverlayVisibility(false, this)

    /**
     * Kept so that a recreated view can restore the activity's screen state in onActivityCreated.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommentListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The coordinator is bound before the toolbar and list are initialised, because those steps
     * call into it right away.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        coordinator.bind(this)
        hideBottomBar()
        initToolbar()
        initList()
        activity?.asHomeActivity()?.setScreenState(lastState())
    }

    override fun openChromeTab(url: String) {
        context?.openAsChromeTab(url)
    }

    /**
     * A missing argument yields null, and then every handleByConversationType call does nothing.
     */
    private fun commentsType(): CommentListType? {
        return arguments?.getParcelable(COMMENTS_PARENT_TYPE_KEY)
    }

    private fun showKeyboardOnStart(): Boolean {
        return arguments?.getBoolean(
            SHOW_KEYBOARD_ON_START,
            false
        ) ?: false
    }

    private fun showArticleNavigation(): Boolean {
        return arguments?.getBoolean(
            SHOW_ARTICLE_NAVIGATION,
            false
        ) ?: false
    }

    /**
     * A page view is tracked on every resume, and also on every extra page load in
     * requestMoreComments.
     */
    override fun onResume() {
        super.onResume()
        commentsType()?.let {
            coordinator.trackCommentPageView(screenTrackingMapper.map(it))
        }
    }

    /**
     * Also the retry path. It rebuilds the adapter, paging and jump buttons against the current
     * view, then either starts a fresh load or redraws from the cards already in memory.
     */
    private fun initList() {
        setupAdapter()
        initFloatingButtons()
        commentsType()?.let {
            coordinator.initInputField(it.parentId)
            // Cards only survive here when the fragment instance outlived its view, such as on
            // returning from another screen, so the stored cards are redrawn instead of being
            // fetched again.
            if (commentCards.isEmpty() && zeroCommentCard == null) {
                handleByConversationType(
                    articleComments = {
                        coordinator.initArticleComments(it.parentId, sortedBy, it.parentLink)
                    },
                    commentReplies = { focusedCommentId ->
                        coordinator.initCommentReplies(it.parentId, focusedCommentId, it.parentLink)
                    },
                    pieceComments = {
                        coordinator.initPieceComments(it.parentId, sortedBy, it.parentLink)
                    }
                )
            } else {
                refreshList()
                updateToolbarTitle()
            }
        }
    }

    /**
     * Runs the one callback that matches the list type from the arguments. Callbacks left out
     * default to no-ops, so a caller can ignore a type. For example, the sort reset skips replies.
     */
    private fun handleByConversationType(
        articleComments: () -> Unit = {},
        commentReplies: (String?) -> Unit = {},
        pieceComments: () -> Unit = {}
    ) {
        commentsType()?.let {
            when (it) {
                is CommentListType.Article -> articleComments.invoke()

                is CommentListType.CommentReply -> commentReplies.invoke(it.focusedCommentId)

                is CommentListType.PieceCommentType -> pieceComments.invoke()
            }
        }
    }

    private fun initToolbar() {
        handleByConversationType(
            articleComments = { coordinator.initDefaultCommentsToolbar(commentService.totalCommentsCount, sortedBy) },
            commentReplies = { coordinator.initCommentRepliesToolbar() },
            pieceComments = { coordinator.initDefaultCommentsToolbar(commentService.totalCommentsCount, sortedBy) }
        )
    }

    /**
     * Called from initList, which also runs on retry, so each run builds a new adapter and paging
     * object on the current RecyclerView.
     */
    private fun setupAdapter() {
        removePreviousListDecoration()
        adapter = CardMoleculesAdapter(
            onMoleculeInteraction = {
                coordinator.onInteraction(it)
            }
        )
        // Stable ids let the RecyclerView keep item views matched when the whole list is replaced
        // by adapter.update.
        adapter.setHasStableIds(true)
        binding.recyclerView.addItemDecoration(CardItemDecoration())
        val recyclerViewLayoutManager = FastLinearLayoutManager(requireContext(), SCROLL_JUMP_THRESHOLD)
        binding.recyclerView.layoutManager = recyclerViewLayoutManager
        binding.recyclerView.adapter = adapter
        adapter.setPaging(createPaging())
    }

    /**
     * Builds paging that asks the service for more comments near either end of the list and
     * attaches it to the new adapter.
     */
    private fun createPaging(): CardMoleculesAdapter.Paging {
        return object : CardMoleculesAdapter.Paging() {
            /**
             * Next-page loading is checked first. With 25 items, binding position 24 triggers
             * LOAD_NEXT_PAGE if nothing is loading and the service has a next page. Positions 0
             * and 1 trigger LOAD_PREVIOUS_PAGE under the same conditions.
             */
            override fun rule(bindingPosition: Int, adapterItemCount: Int): CardMoleculesAdapter.PagingAction =
                when {
                    (bindingPosition >= adapterItemCount - 1) && !isLoadingNext && commentService.hasNext() -> {
                        CardMoleculesAdapter.PagingAction.LOAD_NEXT_PAGE
                    }

                    (bindingPosition <= 1) && !isLoadingNext && commentService.hasPrevious() -> {
                        CardMoleculesAdapter.PagingAction.LOAD_PREVIOUS_PAGE
                    }

                    else -> {
                        CardMoleculesAdapter.PagingAction.NO_ACTION
                    }
                }

            override fun loadMore(pagingAction: CardMoleculesAdapter.PagingAction) {
                when (pagingAction) {
                    CardMoleculesAdapter.PagingAction.LOAD_NEXT_PAGE -> {
                        requestMoreComments(CommentService.PaginationStrategy.NEXT)
                    }

                    CardMoleculesAdapter.PagingAction.LOAD_PREVIOUS_PAGE -> {
                        requestMoreComments(CommentService.PaginationStrategy.PREVIOUS)
                    }

                    else -> Unit
                }
            }
        }.also {
            it.attach(adapter, binding.recyclerView)
            paging = it
        }
    }

    /**
     * The flag is set before the coordinator is called, so the paging rule and the jump buttons
     * send no second request until showCommentCards or an ERROR state clears it.
     */
    private fun requestMoreComments(strategy: CommentService.PaginationStrategy) {
        paging.isLoadingNext = true

        commentsType()?.let {
            coordinator.trackCommentPageView(screenTrackingMapper.map(it))
            handleByConversationType(
                { coordinator.loadMoreArticleComments(strategy) },
                { coordinator.loadMoreCommentReplies(strategy) },
                { coordinator.loadMorePieceComments(strategy) }
            )
        }
    }

    private fun removePreviousListDecoration() {
        if (binding.recyclerView.itemDecorationCount > 0) {
            (0 until binding.recyclerView.itemDecorationCount).forEach {
                binding.recyclerView.removeItemDecorationAt(it)
            }
        }
    }

    /**
     * The handler is created once per fragment and keeps its state. On later views it is only
     * pointed at the newly inflated buttons and RecyclerView.
     */
    private fun initFloatingButtons() {
        if (!::commentJumpButtonsHandler.isInitialized) {
            commentJumpButtonsHandler = CommentJumpButtonsHandler(
                jumpToTopButton = binding.jumpToTopButton,
                jumpToBottomButton = binding.jumpToBottomButton,
                recyclerView = binding.recyclerView,
                commentService = commentService,
                commentType = commentsType(),
                loadPage = {
                    if (!paging.isLoadingNext) requestMoreComments(it)
                }
            )
        } else {
            commentJumpButtonsHandler.bind(
                jumpToTopButton = binding.jumpToTopButton,
                jumpToBottomButton = binding.jumpToBottomButton,
                recyclerView = binding.recyclerView
            )
        }
    }

    /**
     * Finds the text row by card layout id and molecule id, then pushes an expanded copy to the
     * adapter, limited to that molecule.
     */
    override fun expandCommentTextElement(cardId: String, moleculeId: String) {
        val textRow = commentCards.firstOrNull { it.layout.layoutId == cardId }?.layout!!
            .molecules
            .filterIsInstance<ExpandableTextRow.ViewModel>()
            .firstOrNull { it.id == moleculeId }
        if (textRow != null) {
            val expandedItem = textRow.copy(expanded = true)
            // the copy does not carry over id, padding and background
            expandedItem.id = textRow.id
            expandedItem.rootPadding = textRow.rootPadding
            expandedItem.parent.layout.backgroundRule = textRow.parent.layout.backgroundRule
            adapter.update(expandedItem, MoleculeIdFilter(moleculeId))
        }
    }

    /**
     * A sort choice reloads the list. Report and delete choices are tracked first, through the tap
     * interaction when the parent URL is present and otherwise through the helper keyed by parent
     * id, and then passed to the coordinator.
     */
    override fun onSelectionDialogResult(result: SelectableViewModel) {
        when (result) {
            is SortCommentViewModel -> {
                resetListAfterSortTypeChanged(result.type)
            }

            is ReportCommentViewModel -> {
                if (result.parentUrl.isNullOrEmpty()) {
                    trackComments(result.parentId, tracker, "report", "comment")
                } else {
                    tracker.track(CommentTapInteraction("comment", "report", result.parentUrl))
                }
                coordinator.onInteraction(ReportCommentInteraction(result.commentId, result.parentUrl))
            }

            is DeleteCommentViewModel -> {
                if (result.parentUrl.isNullOrEmpty()) {
                    trackComments(result.parentId, tracker, "delete", "comment")
                } else {
                    tracker.track(CommentTapInteraction("comment", "delete", result.parentUrl))
                }
                coordinator.onInteraction(DeleteCommentInteraction(result.commentId))
            }

            else -> Unit
        }
    }

    /**
     * Only the engagement part of the card is replaced, and CommentCardMatcher picks which adapter
     * item it belongs to.
     */
    override fun updateCommentCard(commentCard: CommentCard) {
        adapter.update(commentCard.commentEngagement, CommentCardMatcher(commentCard))
    }

    /**
     * A new reply is appended at the bottom and scrolled to. A reply whose layout id is already
     * listed is ignored, with no snackbar. A new top-level comment goes to the top of the list
     * with a full redraw.
     */
    override fun addCommentCard(commentCard: CommentCard) {
        if (commentCard.isReply) {
            commentCards.find { it.layout.layoutId == commentCard.layoutId } ?: run {
                commentCards.add(commentCard)
                // The reply is added straight to the adapter instead of through refreshList, so
                // the rest of the list is not rebound.
                adapter.addAll(adapter.itemCount, commentCard.cardWithDivider())
                binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                coordinator.requestCommentAddedSnackbar()
            }
        } else {
            commentCards.add(0, commentCard)
            refreshList()
            // The scroll runs in the snackbar callback through _binding, so it does nothing if the
            // view has been destroyed by then.
            coordinator.requestCommentAddedSnackbar { _binding?.recyclerView?.smoothScrollToPosition(0) }
        }
        // The input is cleared here as well as in requestToSendComment, so it is empty once the
        // server accepts the comment.
        inputFieldView!!.clearInput()
        updateToolbarTitle()
    }

    /**
     * Removes every card with this layout id. If none remain, the list briefly shows only the law
     * notice, unless a zero card is already stored, until the coordinator answers the zero-comment
     * request.
     */
    override fun removeCommentCard(commentId: String) {
        commentCards.filter { it.layout.layoutId == commentId }.forEach {
            commentCards.remove(it)
        }
        refreshList()
        updateToolbarTitle()
        if (commentCards.isEmpty()) {
            coordinator.onRequestForZeroComment()
        }
    }

    /**
     * The commentCards parameter shadows the field, so this.commentCards is the stored list and
     * the bare name is only the newly received page.
     */
    override fun showCommentCards(commentCards: List<LayoutComponent>, paginationStrategy: CommentService.PaginationStrategy) {
        paging.isLoadingNext = false

        when (paginationStrategy) {
            // FIRST and LAST replace the whole list, NEXT appends the page and PREVIOUS prepends
            // it. Any other strategy leaves the list as it is.
            CommentService.PaginationStrategy.FIRST, CommentService.PaginationStrategy.LAST -> {
                this.commentCards = commentCards.toMutableList()
            }
            CommentService.PaginationStrategy.NEXT -> {
                this.commentCards.addAll(commentCards)
            }
            CommentService.PaginationStrategy.PREVIOUS -> {
                this.commentCards.addAll(0, commentCards)
            }
            else -> Unit
        }

        // The zero-comment card is requested only once. After that an empty list falls through to
        // refreshList, which shows the stored zero card.
        if (this.commentCards.isEmpty() && zeroCommentCard == null) {
            coordinator.onRequestForZeroComment()
        } else {
            when (paginationStrategy) {
                CommentService.PaginationStrategy.FIRST -> {
                    refreshList()
                    binding.recyclerView.scrollToPosition(0)
                }
                CommentService.PaginationStrategy.LAST -> {
                    refreshList()
                    binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
                CommentService.PaginationStrategy.NEXT, CommentService.PaginationStrategy.PREVIOUS -> {
                    // Paged loads insert only the new page into the adapter instead of rebuilding
                    // it, so the cards already shown stay where they are.
                    addCardsToRecycler(paginationStrategy, commentCards)
                }
                else -> { /* no-op */ }
            }
            updateButtonsVisibility(paginationStrategy)
            updateToolbarTitle()
        }
    }

    private fun updateButtonsVisibility(paginationStrategy: CommentService.PaginationStrategy) {
        commentJumpButtonsHandler.update(paginationStrategy)
    }

    override fun showErrorMessage(viewModel: AppMessageViewModel) {
        activity?.showAppMessage(viewModel, anchorView = inputFieldView)
    }

    /**
     * Reactions for comments that are not in the list are ignored. Reaction id "1" is tracked as
     * "dobar" and any other id as "los".
     */
    override fun updateCommentReactions(reactions: Reactions) {
        val commentCard = commentCards.firstOrNull {
            it.layout.layoutId == reactions.commentId
        } as? CommentCard
        if (commentCard != null) {
            val action = if (reactions.reactionId == "1") "dobar" else "los"
            trackComments(commentService.articleId!!, tracker, action, "comment")
            coordinator.onRequestUpdateEngagementBar(reactions, commentCard)
        }
    }

    /**
     * Tracking runs detached from the fragment's lifecycle, on the main dispatcher, and any
     * exception from the helper is swallowed.
     */
    private fun trackComments(articleId: String, tracker: Tracker, action: String, category: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                commentListFragmentHelper.invoke(articleId, tracker, action, category)
            } catch (e: Throwable) {
                // tracking failures are ignored
            }
        }
    }

    /**
     * Clears the cards and resets the service, then refetches with the new order. Replies have no
     * callback, so they are not refetched. The adapter is not touched here: the new cards arrive
     * through showCommentCards with FIRST, which redraws the list.
     */
    private fun resetListAfterSortTypeChanged(sortCommentType: SortCommentType) {
        sortedBy = sortCommentType
        commentCards.clear()
        commentService.reset()
        commentsType()?.let {
            handleByConversationType(
                articleComments = { coordinator.initArticleComments(it.parentId, sortedBy, it.parentLink) },
                pieceComments = { coordinator.initPieceComments(it.parentId, sortedBy, it.parentLink) }
            )
        }
        coordinator.onRequestUpdateToolbarFilter(sortedBy)
    }

    private fun updateToolbarTitle() {
        handleByConversationType(
            articleComments = { coordinator.onRequestUpdateToolbarTitle(commentService.totalCommentsCount) },
            commentReplies = { coordinator.onRequestUpdateRepliesToolbar(commentService.articleId) },
            pieceComments = { coordinator.onRequestUpdateToolbarTitle(commentService.totalCommentsCount) }
        )
    }

    /**
     * The PREVIOUS insert index is the size of the law notice card with its divider, so older
     * comments go just below the notice that always sits at the top.
     */
    private fun addCardsToRecycler(
        paginationStrategy: CommentService.PaginationStrategy,
        commentCards: List<LayoutComponent>
    ) {
        when (paginationStrategy) {
            CommentService.PaginationStrategy.NEXT -> {
                adapter.addAll(adapter.itemCount, commentCards.map { it.cardWithDivider() }.flatten())
            }

            CommentService.PaginationStrategy.PREVIOUS -> {
                adapter.addAll(
                    LawNoticeCard(LawNoticeBlock.ViewModel()).cardWithDivider().size,
                    commentCards.map { it.cardWithDivider() }.flatten()
                )
            }

            else -> refreshList()
        }
    }

    /**
     * Rebuilds the whole adapter from commentCards: the law notice with its divider, then each
     * comment followed by its divider, or the notice plus the zero card when no comments are left.
     */
    private fun refreshList() {
        if (commentCards.isEmpty() && zeroCommentCard != null) {
            showZeroCommentCard(zeroCommentCard!!)
        } else {
            val cards = mutableListOf<LayoutMoleculeViewModel>()
            cards.addAll(LawNoticeCard(LawNoticeBlock.ViewModel()).cardWithDivider())
            cards.addAll(commentCards.map { it.cardWithDivider() }.flatten())
            adapter.update(cards)
        }
    }

    /**
     * Stores the card so later empty states (after a delete, or on redraw) show it without asking
     * the coordinator again.
     */
    override fun showZeroCommentCard(zeroCommentCard: LayoutComponent) {
        this.zeroCommentCard = zeroCommentCard
        val cards = mutableListOf<LayoutMoleculeViewModel>()
        cards.addAll(LawNoticeCard(LawNoticeBlock.ViewModel()).cardWithDivider())
        cards.addAll(zeroCommentCard.cardWithDivider())
        adapter.update(cards)
    }

    override fun openProfileScreen(requireUsername: Boolean) {
        findNavController().navigate(
            R.id.openProfile,
            bundleOf(
                "start_as_new_screen" to true,
                "after_profile_fetch_action" to if (requireUsername) {
                    ProfileFragment.AfterProfileFetchAction.REQUIRE_USERNAME
                } else {
                    ProfileFragment.AfterProfileFetchAction.CLOSE
                }
            )
        )
    }

    /**
     * Does nothing if no molecule with that id is in the adapter. Otherwise it scrolls first so
     * the card's view exists when the animation looks it up.
     */
    override fun focusComment(focusedComment: String, objectAnimator: ObjectAnimator) {
        adapter.findMolecule(focusedComment)?.let {
            binding.recyclerView.scrollToPosition(adapter.indexOf(it))
            binding.recyclerView.animateCard(focusedComment, objectAnimator)
        }
    }

    override fun openChangeUsernameScreen() {
        findNavController().navigate(
            R.id.changeUsernameScreen,
            bundleOf(
                "inputType" to SingleInputType.CHANGE_USERNAME
            )
        )
    }

    private fun hideBottomBar() {
        activity?.bottomNavigationBarVisible(false)
    }

    /**
     * editControl is asked whether the user may type. Only a user with a non-empty display name
     * may. If the call passes true and editing is refused, the coordinator is asked to prompt the
     * anonymous user.
     */
    override fun showInputField(viewModel: CommentInputField.ViewModel) {
        viewModel.editControl = {
            val user = profileService.userIfExists()
            val canEdit = user != null && user.displayName.isNotEmpty()
            if (!canEdit && it) coordinator.onRequestAnonUserToComment()
            canEdit
        }
        // Any earlier input view is removed so that a repeated call does not stack two fields in
        // the container.
        inputFieldView?.let {
            binding.inputContainer.removeView(it)
        }
        inputFieldView = viewModel.createView(binding.inputContainer) {
            requestToSendComment(it as InputFieldSendInteraction)
        } as CommentInputField
        // The fragment receives mention tokens through onSuggestionTokenReceived.
        inputFieldView?.setMentionListener(this)
        binding.inputContainer.addView(inputFieldView as View)
    }

    /**
     * Send path: input sends here, the coordinator calls back sendComment, and the list type then
     * picks the interaction. The input is cleared and the keyboard and suggestions are hidden
     * before the coordinator is asked.
     */
    private fun requestToSendComment(interaction: InputFieldSendInteraction) {
        inputFieldView!!.clearInput()
        hideKeyboard(inputFieldView!!)
        coordinator.requestToSendComment(interaction.commentContent, interaction.conversationId)
    }

    override fun sendComment(commentContent: String, conversationId: String) {
        handleByConversationType(
            { sendArticleComment(commentContent, conversationId) },
            { sendCommentReply(commentContent, conversationId) },
            { sendPieceComment(commentContent, conversationId) }
        )
    }

    private fun sendArticleComment(commentContent: String, conversationId: String) {
        coordinator.onInteraction(AddArticleCommentInteraction(commentContent, conversationId))
    }

    /**
     * Needs commentService.articleId to be set when a reply is sent.
     */
    private fun sendCommentReply(commentContent: String, conversationId: String) {
        trackComments(commentService.articleId!!, tracker, "odgovori", "comment")
        coordinator.onInteraction(AddCommentReplyInteraction(commentContent, conversationId))
    }

    private fun sendPieceComment(commentContent: String, conversationId: String) {
        coordinator.onInteraction(AddPieceCommentInteraction(commentContent, conversationId))
    }

    override fun showArticleCommentsToolbar(title: CharSequence, filter: CharSequence) {
        toolbarConfiguration = CommentListToolbarConfiguration.articleCommentsToolbar(
            requireContext(),
            backAction = { navigateBack() },
            filterAction = { coordinator.onRequestForCommentsSort(sortedBy) },
            filterLabel = filter,
            title = title
        )
        activity?.updateToolbar(toolbarConfiguration)
    }

    override fun showCommentRepliesToolbar(title: CharSequence, articleActionText: CharSequence) {
        toolbarConfiguration = CommentRepliesListToolbarConfiguration.commentRepliesToolbar(
            requireContext(),
            backAction = { navigateBack() },
            articleAction = { commentService.articleId?.let { openArticleDetails(it) } },
            articleActionText = articleActionText,
            title = title
        )
        activity?.updateToolbar(toolbarConfiguration)
    }

    private fun openArticleDetails(articleUrl: String) {
        findNavController().navigate(
            R.id.openArticleDetails,
            bundleOf(
                "article_page_id" to articleUrl
            )
        )
    }

    override fun showDialogError(
        viewModel: BottomWarningDialogWithButton.ViewModel,
        requireUsername: Boolean
    ) {
        BottomWarningDialogWithButton.with(viewModel) { openProfileScreen(requireUsername) }
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * The keyboard and suggestion overlay are dismissed before leaving, so neither outlives the
     * screen.
     */
    private fun navigateBack() {
        hideKeyboard(binding.inputContainer)
        findNavController().popBackStack()
    }

    /**
     * Toolbar updates are applied only when the current configuration is of the matching kind, so
     * an article-list update on a replies toolbar is ignored.
     */
    override fun updateToolbarFilter(filter: CharSequence) {
        (toolbarConfiguration as? CommentListToolbarConfiguration)?.updateFilterLabel(filter)
    }

    override fun updateToolbar(title: CharSequence, filterVisible: Boolean) {
        (toolbarConfiguration as? CommentListToolbarConfiguration)
            ?.updateToolbar(title, filterVisible)
    }

    /**
     * The article action is shown only when the coordinator allows it and the navigation arguments
     * asked for article navigation.
     */
    override fun updateRepliesToolbar(articleActionVisible: Boolean) {
        (toolbarConfiguration as? CommentRepliesListToolbarConfiguration)
            ?.updateToolbar(articleActionVisible && showArticleNavigation())
    }

    /**
     * The coordinator is unbound before the binding is cleared, so later callbacks no longer reach
     * this view. Setting the suggestion flag to false detaches the overlay before the reference to
     * it is dropped.
     */
    override fun onDestroyView() {
        coordinator.unbind(this)
        if (::paging.isInitialized) paging.detach()
        adapter.detachAds()
        inputFieldView = null
        displayingSuggestions = false
        userSuggestionOverlay = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Valid only between onCreateView and onDestroyView. Callbacks that may arrive later use
     * _binding directly.
     */
    private val binding get() = _binding!!

    override val coroutineContext: CoroutineContext
        get() = TODO("Not yet implemented")

    companion object {
        private const val COMMENTS_PARENT_TYPE_KEY = "commentsParentType"
        private const val SHOW_KEYBOARD_ON_START = "showKeyboardOnStart"
        private const val SHOW_ARTICLE_NAVIGATION = "showArticleNavigation"
        private const val SCROLL_JUMP_THRESHOLD = 20

        // Builds the arguments that commentsType, showKeyboardOnStart and showArticleNavigation
        // read back with the same keys. Article navigation defaults to off.
        fun createNavigationBundle(
            type: CommentListType,
            showKeyboardOnStart: Boolean,
            showArticleNavigation: Boolean = false
        ): Bundle {
            return bundleOf(
                COMMENTS_PARENT_TYPE_KEY to type,
                SHOW_KEYBOARD_ON_START to showKeyboardOnStart,
                SHOW_ARTICLE_NAVIGATION to showArticleNavigation
            )
        }
    }

    /**
     * The state is stored for view recreation and passed on to the activity. The keyboard opens
     * automatically only when content is shown, the start flag is set and a user is logged in. In
     * every other state the keyboard is hidden, and ERROR also clears the paging flag so a later
     * scroll or retry can request pages again.
     */
    override fun switchState(state: ScreenState) {
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
        if (state == ScreenState.CONTENT && showKeyboardOnStart() && userSessionManager.isUserLoggedIn()) {
            val editText = inputFieldView?.getEditText()
            editText?.requestFocus()
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            if (state == ScreenState.ERROR) {
                paging.isLoadingNext = false
            }
            inputFieldView?.getEditText()?.hideKeyboard()
        }
    }

    override fun lastState() = lastState

    /**
     * Retry rebuilds the list, which refetches only when no cards or zero card are stored.
     */
    override fun onRetryPressed() {
        initList()
    }

    /**
     * Hiding the keyboard always hides the suggestion overlay as well.
     */
    private fun hideKeyboard(view: View) {
        view.hideKeyboard()
        hideSuggestions()
    }

    /**
     * For each mention token the overlay position is requested first and the matching users
     * second.
     */
    override fun onSuggestionTokenReceived(token: String, pointerPosition: UserMentionEditText.PointerPosition) {
        coordinator.requestSuggestionOverlay(pointerPosition)
        coordinator.requestSuggestedUsers(token)
    }

    /**
     * Results that arrive after the overlay was hidden are dropped.
     */
    override fun showSuggestedUsers(userProfiles: List<UserProfileViewData>) {
        if (isDisplayingSuggestions()) {
            userSuggestionOverlay?.setUsers(userProfiles)
        }
    }

    override fun showSuggestionsPlaceholder() {
        if (isDisplayingSuggestions()) {
            userSuggestionOverlay?.showPlaceholder()
        }
    }

    /**
     * The overlay is created on first use and reused afterwards. It is moved to the new position
     * before being shown.
     */
    override fun showSuggestionOverlay(viewData: UserSuggestionOverlay.ViewData) {
        initUserSuggestionOverlay(viewData)
        userSuggestionOverlay?.setPosition(viewData)
        displayingSuggestions = true
    }

    override fun hideSuggestions() {
        displayingSuggestions = false
    }

    override fun isDisplayingSuggestions() = displayingSuggestions

    /**
     * A tapped suggestion is handed to the current input field, if there is one, to insert the
     * mention.
     */
    private fun initUserSuggestionOverlay(viewData: UserSuggestionOverlay.ViewData) {
        if (userSuggestionOverlay == null) {
            userSuggestionOverlay = UserSuggestionOverlay(
                requireContext(),
                viewData
            ) {
                inputFieldView?.mentionClicked(it)
            }
        }
    }
}
