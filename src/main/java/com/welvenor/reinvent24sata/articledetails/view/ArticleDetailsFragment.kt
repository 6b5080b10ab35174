/*
 * Shows one article or gallery as a RecyclerView of card molecules, as the View side of a
 * coordinator contract. It asks the coordinator for data, and the coordinator calls back with
 * showArticle, feedLoaded, keyword and engagement updates, toolbar data and navigation requests.
 * The loaded ArticlePage is held in currentPage, and its articleBlocks list is the source every
 * adapter diff is built from, so later blocks are appended there before the list is diffed again.
 * Page visibility reaches onPageVisibilityChange through a PageInformationProxy and gates video
 * playback, the one-time screen-view and composer request, toolbar updates and sticky footer
 * listeners. Setup runs in onActivityCreated, and onDestroyView releases what setupAdapter and
 * showArticle attached.
 */
package com.welvenor.reinvent24sata.articledetails.view

import android.os.Bundle
import android.os.Handler
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.extensions.smoothSnapToPosition
import com.welvenor.android.common.pagination.PaginationService
import com.welvenor.android.common.utils.getNavigationResult
import com.welvenor.android.common.utils.safeInteraction
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.utils.runIfSafe
import com.welvenor.base.core.utils.shareLinkIntent
import com.welvenor.base.databinding.ArticleDetailsFragmentBinding
import com.welvenor.base.inapppurchase.Product
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.entities.NightColorConfig
import com.welvenor.reinvent24sata.articledetails.entities.getActualOf
import com.welvenor.reinvent24sata.articledetails.mappers.SortLiveEventViewModel
import com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingMapper
import com.welvenor.reinvent24sata.articledetails.view.models.KeywordDialogOptionViewModel
import com.welvenor.reinvent24sata.commentlist.view.models.ReportCommentViewModel
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment
import com.welvenor.reinvent24sata.feed.entities.FilterType
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.home.mappers.BaseErrorViewModelMapper
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar as updateHomeToolbar
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import com.welvenor.reinvent24sata.screenstate.update
import com.welvenor.reinvent24sata.video.ScreenVideosController
import com.welvenor.reinvent24sata.video.VideoActivity
import com.welvenor.reinvent24sata.video.YoutubeVideoActivity
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.ArticleDetailsKeywordsCard
import com.welvenor.uicomponents.cards.articledetails.ArticleEngagementCard
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard
import com.welvenor.uicomponents.cards.btype.VideoCard
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.KeywordsContainer
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.decoration.StickyEngagementFooterDecoration
import com.welvenor.uicomponents.cards.buildingblocks.decoration.StickyHeaderDecoration
import com.welvenor.uicomponents.cards.buildingblocks.getEmbeddedViewId
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.extensions.findLayoutComponent
import com.welvenor.uicomponents.extensions.findMolecule
import com.welvenor.uicomponents.extensions.indexOf
import com.welvenor.uicomponents.extensions.positionOf
import com.welvenor.uicomponents.interactions.KeywordArticlesInteraction
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.interactions.OpenArticleCommentsInteraction
import com.welvenor.uicomponents.interactions.ReportCommentInteraction
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction
import com.welvenor.uicomponents.interactions.UnsubscribeFromKeywordInteraction
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.trackables.articledetails.CommentTapInteraction
import com.welvenor.uicomponents.trackables.articledetails.ShareArticleTapInteraction
import com.welvenor.uicomponents.trackables.toCanonicalUrl
import dagger.Lazy
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements the contract's View methods and forwards each molecule interaction from the adapter
 * to the coordinator.
 */
class ArticleDetailsFragment :
    CommonFeaturesFragment(),
    ArticleDetailsContract.View {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: ArticleDetailsFragmentBinding? = null

    @Inject
    lateinit var coordinator: ArticleDetailsContract.Coordinator

    @Inject
    lateinit var errorViewModelMapper: BaseErrorViewModelMapper

    @Inject
    lateinit var paginationService: PaginationService<ArticleFeedParams>

    /**
     * Resolved only on the first get(), which comes when a screen view is reported from
     * requestAnalyticsAndPiano or onActivityResult.
     */
    @Inject
    lateinit var screenViewTrackingMapper: Lazy<ScreenViewTrackingMapper>

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var screenVideosController: ScreenVideosController

    /**
     * Kept on the fragment instance rather than the view, so a recreated view can show it again
     * without a new request.
     */
    var currentPage: ArticlePage? = null
    /**
     * Set just before the video activity is launched so that hiding the page does not stop videos,
     * and cleared again in onResume.
     */
    internal var videoInFullScreen = false
    /**
     * Created by createPaging on each showArticle, so switchState and onDestroyView check
     * isInitialized before using it.
     */
    private lateinit var paging: CardMoleculesAdapter.Paging
    /**
     * Template id from the last showPianoTemplate call, added to purchase tracking bundles, and
     * null until a template has been shown.
     */
    private var pianoTemplate: String? = null

    /**
     * A placeholder with an empty title is built in setupUi and replaced when the coordinator
     * calls showArticleDetailsToolbar.
     */
    private lateinit var toolbarConfig: ArticleDetailsToolbarConfiguration
    /**
     * Both decorations are created only when the root view is a FrameLayout, so they stay null
     * otherwise and are reached with ?. calls.
     */
    private var stickyHeaderDecoration: StickyHeaderDecoration? = null
    private var stickyEngagementFooterDecoration: StickyEngagementFooterDecoration? = null

    /**
     * Delay in milliseconds between showArticle and the forced video autoplay.
     */
    private val videoPlayDelay = 1000L

    companion object {
        const val ARTICLE_PAGE_ID = "article_page_id"
        const val GALLERY_PAGE_ID = "gallery_page_id"
        const val IS_IN_PAGER = "is_in_pager"
        const val IS_PIANO_LOCKED = "is_piano_locked"
        /**
         * Request code for the full-screen video activity, matched in onActivityResult to report
         * the screen view again.
         */
        const val RESULT_VIDEO = 4444
        /**
         * Key under which a keyword feed returns its subscription change, read in
         * handleNavigationResults.
         */
        const val KEYWORD_SUBSCRIPTION_CHANGE_KEY = "keyword_subscription_change_key"

        /**
         * Marks the page as part of a pager, so setupUi does not make it visible itself and the
         * pager must report visibility through info.
         */
        fun articlePage(articleId: String) =
            ArticleDetailsFragment().apply {
                arguments =
                    bundleOf(
                        ARTICLE_PAGE_ID to articleId,
                        IS_IN_PAGER to true
                    )
            }
    }

    internal fun articlePageId(): String? = arguments?.getString(ARTICLE_PAGE_ID)

    private fun galleryPageId(): String? = arguments?.getString(GALLERY_PAGE_ID)

    /**
     * Null arguments count as false, which makes the fragment treat itself as standalone.
     */
    private fun isPartOfPager() = arguments?.getBoolean(IS_IN_PAGER) ?: false

    private fun isPianoLocked() = arguments?.getBoolean(IS_PIANO_LOCKED) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container.
        _binding = ArticleDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound before setupUi and initContent, so the coordinator has a view to call back when
        // the first request finishes.
        coordinator.bind(this)
        // Must run before initContent, because showArticle needs the adapter that setupAdapter
        // installs.
        setupUi()
        initContent()
    }

    private fun setupUi() {
        bottomNavigationBarVisible(requireActivity(), false)
        view?.hideKeyboard()
        // Reset so that a recreated view reports its screen view and starts the composer once
        // more.
        info.analyticAndPianoTriggered = false
        // Applies the state kept from the previous view to the newly inflated loading, error and
        // content views.
        switchState(lastState())
        // Pull-to-refresh stays disabled until showArticle enables it.
        pullToRefresh(false)
        setupAdapter()
        // createToolbarConfig reads currentPage, so this placeholder picks up night colours only
        // if a page is already loaded.
        toolbarConfig = createToolbarConfig("", "", true)
        binding.errorView.onErrorRetry { onRetryPressed() }
        handleNavigationResults()
        // A standalone page is marked visible at once, while in a pager the pager drives
        // info.visibilityChange.
        if (!isPartOfPager()) info.visibilityChange(true)
    }

    private fun initContent() {
        // Reusing currentPage skips the network request when the view is rebuilt, for example
        // after returning from another screen.
        if (currentPage == null) requestInitialData() else showArticle(currentPage!!)
    }

    private fun handleNavigationResults() {
        // Applied only once a page is loaded, because updateKeyword dereferences currentPage.
        getNavigationResult<FeedType.KeywordArticles>(KEYWORD_SUBSCRIPTION_CHANGE_KEY)?.observe(viewLifecycleOwner) {
            if (currentPage != null) updateKeyword(it.articleKeywordId, it.subscribed)
        }
    }

    /**
     * Called through the PageInformationProxy that initialPagerInfoProxy builds. Hiding the page
     * stops videos unless one is full screen, and showing it runs the tracking, toolbar and footer
     * steps.
     */
    private fun onPageVisibilityChange(visibleToUser: Boolean) {
        handleVideoControl(visibleToUser)
        if (visibleToUser) {
            requestAnalyticsAndPiano()
            updateToolbar()
            setupEngagementFooterListeners()
        }
    }

    private fun setupEngagementFooterListeners() {
        // Pushes the footer's current visibility to info straight away, then registers a listener
        // for later changes.
        info.engagementChangeListener(stickyEngagementFooterDecoration?.isFooterVisible() ?: false)
        info.engagementVisible = stickyEngagementFooterDecoration?.isFooterVisible() ?: false
        stickyEngagementFooterDecoration?.visibilityListener(EngagementFooterVisibilityListener(info))
    }

    private fun requestAnalyticsAndPiano() {
        // Both showArticle and a visibility change call this, so whichever happens second triggers
        // it. The flag keeps it to once until setupUi or a pull-to-refresh clears it.
        if (info.pageVisible && currentPage != null && !info.analyticAndPianoTriggered) {
            currentPage?.article?.let {
                coordinator.initComposer(it.pianoTag, it.isPianoLocked)
            }
            coordinator.onScreenOpen(screenViewTrackingMapper.get().map(currentPage!!))
            info.analyticAndPianoTriggered = true
        }
    }

    private fun updateToolbar() {
        if (info.pageVisible) activity?.let { it.updateHomeToolbar(toolbarConfig) }
    }

    private fun requestInitialData() {
        when {
            // A gallery id wins when both ids are present; with neither, nothing is requested and
            // the screen stays in its last state.
            galleryPageId() != null -> coordinator.requestGallery(galleryPageId()!!, isPianoLocked())
            articlePageId() != null -> coordinator.requestArticleDetails(articlePageId()!!)
        }
    }

    override fun share(link: String) {
        shareLinkIntent(link).runIfSafe(requireContext())
        tracker.track(ShareArticleTapInteraction())
    }

    /**
     * Each call also sets the refresh listener again, so disabling and re-enabling keeps the same
     * reload behaviour.
     */
    private fun pullToRefresh(
        readyForUse: Boolean,
        isRefreshing: Boolean = false
    ) {
        binding.swipeRefreshLayout.isEnabled = readyForUse
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Cleared so the refreshed article reports its screen view and starts the composer
            // again when it arrives in showArticle.
            info.analyticAndPianoTriggered = false
            requestInitialData()
            screenVideosController.stopAllVideos()
        }
    }

    override fun onSelectionDialogResult(result: SelectableViewModel) {
        when (result) {
            is ReportCommentViewModel -> {
                // Prefers parentUrl and falls back to parentId when the URL is null or empty, so
                // parentUrl null with parentId "7" tracks "7".
                val parentId = if (result.parentUrl.isNullOrEmpty()) result.parentId else result.parentUrl

                tracker.track(
                    CommentTapInteraction(
                        "comment",
                        "report",
                        parentId
                    )
                )
                coordinator.onInteraction(ReportCommentInteraction(result.commentId, result.parentUrl))
            }

            is SortLiveEventViewModel -> {
                // Sorting needs a loaded page; without one the choice is dropped.
                currentPage?.let {
                    coordinator.sortLiveEvents(it, result.type)
                }
            }

            is KeywordDialogOptionViewModel -> {
                // Any action other than the two handled below is ignored.
                when (result.action) {
                    KeywordDialogOptionViewModel.Action.OPEN_KEYWORD_ARTICLES -> {
                        coordinator.onInteraction(
                            KeywordArticlesInteraction(
                                result.keywordId,
                                result.keywordName,
                                result.keywordSlug
                            )
                        )
                    }
                    KeywordDialogOptionViewModel.Action.UNSUBSCRIBE -> {
                        coordinator.onInteraction(UnsubscribeFromKeywordInteraction(result.keywordId, result.keywordSlug))
                    }
                    else -> { }
                }
            }
        }
    }

    override fun showArticle(articlePage: ArticlePage) {
        // Enables refresh and, through the default isRefreshing false, ends a running refresh
        // spinner.
        pullToRefresh(true)
        currentPage = articlePage
        // Runs after currentPage is set, because the tracking call needs the page.
        requestAnalyticsAndPiano()
        prepareToolbar()
        // Expands every block into its card plus divider and flattens them into one molecule list
        // for the adapter diff.
        currentAdapter().diffUpdate(currentPage!!.articleBlocks.map { it.cardWithDivider() }.flatten())
        stickyHeaderDecoration?.rebindCurrentHeader()
        // A new paging object is attached for each shown article, and its night mode follows
        // whether nightColorConfig is present.
        currentAdapter().setPaging(createPaging(articlePage.nightColorConfig != null))
        articlePage.nightColorConfig?.let {
            updateColors(it)
            // Auto-scrolling from one finished video to the next is set up only for pages that
            // carry a night colour config.
            setupVideoAutoPlayScroll()
        }
        // Skipped if the page is no longer visible when the delay ends.
        Handler().postDelayed({ if (info.pageVisible) screenVideosController.forceAutoPlay() }, videoPlayDelay)
    }

    private fun setupVideoAutoPlayScroll() {
        screenVideosController.setAutoPlayCompleteListener(object : ScreenVideosController.AutoPlayCompleteListener {
            override fun onComplete(moleculeId: String) {
                scrollToNextVideo(moleculeId)
            }
        })
    }

    /**
     * Finds the first Engagement.ViewModel after the finished video and snaps to the item just
     * below it. For a video at 3 with engagement at 5 it snaps to 6; with no later engagement
     * nothing scrolls.
     */
    private fun scrollToNextVideo(currentVideoId: String) {
        val currentVideoPosition = currentAdapter().positionOf(currentVideoId)
        currentAdapter().list.forEachIndexed { index, molecule ->
            if (index > currentVideoPosition && molecule is Engagement.ViewModel) {
                binding.recyclerView.smoothSnapToPosition(index + 1)
                return
            }
        }
    }

    /**
     * Logs the selection before the purchase starts and logs the purchase only in the
     * coordinator's completion callback. templateId is null if no template was shown, and
     * canonicalUrl is null when the article or its link is missing.
     */
    override fun purchaseConsumable(product: Product) {
        tracker.log24PlusSubscriptionSelected(
            Bundle().apply {
                putString("offerId", "")
                putString("templateId", pianoTemplate)
                putString("aid", articlePageId())
                putString("type", product.name)
                putString("canonicalUrl", currentPage?.article?.link?.toCanonicalUrl()) }
        )
        coordinator.purchaseConsumable(product, requireActivity()) {
            tracker.log24PlusSubscriptionPurchased(
                Bundle().apply {
                    putString("offerId", "")
                    putString("templateId", pianoTemplate)
                    putString("aid", articlePageId())
                    putString("type", product.name)
                    putString("canonicalUrl", currentPage?.article?.link?.toCanonicalUrl())
                    putString("value", "0")
                }
            )
        }
    }

    /**
     * Same tracking pair as purchaseConsumable, but the purchase itself goes through the
     * coordinator's subscription flow.
     */
    override fun purchaseSubscription(product: Product) {
        tracker.log24PlusSubscriptionSelected(
            Bundle().apply {
                putString("offerId", "")
                putString("templateId", pianoTemplate)
                putString("aid", articlePageId())
                putString("type", product.name)
                putString("canonicalUrl", currentPage?.article?.link?.toCanonicalUrl()) }
        )
        coordinator.purchaseSubscription(product, requireActivity()) {
            tracker.log24PlusSubscriptionPurchased(
                Bundle().apply {
                    putString("offerId", "")
                    putString("templateId", pianoTemplate)
                    putString("aid", articlePageId())
                    putString("type", product.name)
                    putString("canonicalUrl", currentPage?.article?.link?.toCanonicalUrl())
                    putString("value", "0")
                }
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            // Returning from the full-screen video reports the screen view again, if a page is
            // loaded.
            RESULT_VIDEO ->
                if (currentPage != null) {
                    coordinator.onScreenOpen(screenViewTrackingMapper.get().map(currentPage!!))
                }
            // This request code is forwarded unchanged to the purchase service, and any other code
            // is ignored.
            33333 ->
                coordinator.passResultToPurchaseService(
                    requestCode,
                    resultCode,
                    data
                )
        }
    }

    /**
     * Keeps the attached instance so feedLoaded, endOfArticleFeed and switchState can clear
     * isLoadingNext later.
     */
    private fun createPaging(nightMode: Boolean): CardMoleculesAdapter.Paging =
        ArticleFeedPaging(nightMode, this).also {
            it.attach(currentAdapter(), binding.recyclerView)
            paging = it
        }

    private fun updateColors(nightColorConfig: NightColorConfig) {
        binding.recyclerView.setBackgroundColor(nightColorConfig.backgroundColor)
    }

    /**
     * Built on first access, which setupUi makes at the latest, and it stays with the fragment
     * across view recreation.
     */
    val info: PageInformationProxy by lazy { initialPagerInfoProxy() }

    /**
     * False without extraParams; otherwise the service must report more and the indexing strategy
     * must map loadedCardCount to a next position.
     */
    internal fun hasMore(): Boolean =
        paginationService.extraParams?.run {
            paginationService.hasMore() &&
                indexingStrategy.getActualOf(loadedCardCount) != null
        } ?: false

    override fun onResume() {
        super.onResume()
        // On return from the full-screen activity the flag is cleared and every video is stopped,
        // so playback restarts only through autoplay.
        videoInFullScreen = false
        screenVideosController.stopAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Drops recycled views on pause, so they are not reused after the page comes back.
        binding.recyclerView.recycledViewPool.clear()
    }

    /**
     * Showing the page adds a layout listener that hands the list to the video controller after
     * layout, while hiding it stops playback.
     */
    private fun handleVideoControl(visibleToUser: Boolean) {
        if (visibleToUser) {
            val recyclerView = binding.recyclerView
            try {
                // Hands the list to the video controller once it has been laid out.
                if (recyclerView.viewTreeObserver.isAlive) {
                    // A new listener is added on each visibility change to visible.
                    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(VideoAttachLayoutListener(recyclerView, this))
                }
            } catch (e: NullPointerException) {
                // Covers a delayed call that arrives after the view was destroyed; it only logs.
                Timber.e("Method called with delay and View was destroyed: $e")
            }
        } else if (!videoInFullScreen) screenVideosController.stopAllVideos()
    }

    override fun feedLoaded(viewModel: List<LayoutComponent>) {
        // Cleared first so paging can ask for the next batch once this one is shown.
        paging.isLoadingNext = false
        // New blocks are appended to the page, and the whole list is diffed again, so the adapter
        // always mirrors articleBlocks.
        currentPage!!.articleBlocks.addAll(viewModel)
        currentAdapter().diffUpdate(currentPage!!.articleBlocks.map { it.cardWithDivider() }.flatten())
    }

    /**
     * Clears the chip selection and asks the coordinator for the unsubscribe message about the
     * matched keyword.
     */
    override fun unsubscribedFromKeyword(keywordId: String) =
        updateKeyword(keywordId, false) {
            coordinator.onRequestUnsubscribeMessage(it)
        }

    /**
     * Sets the selection on the matching keyword in the first keywords card, then in every
     * VideoCard's keyword list. The lambda runs at most once, with the first match; when nothing
     * matches nothing changes and the lambda is not called.
     */
    private fun updateKeyword(
        keywordId: String,
        subscribed: Boolean,
        lambda: ((KeywordsContainer.KeywordViewModel) -> (Unit))? = null
    ) {
        var updated = false
        (
            currentPage!!
                .articleBlocks
                .firstOrNull { it is ArticleDetailsKeywordsCard }
                as? ArticleDetailsKeywordsCard
            )?.let {
            it.keywords.keywords.firstOrNull { it.id == keywordId }?.let { keyword ->
                keyword.selected = subscribed
                // A full rebind, because the keyword objects are changed in place and a diff would
                // not see a difference.
                currentAdapter().notifyDataSetChanged()
                lambda?.invoke(keyword)
                updated = true
            }
        }
        currentPage!!.articleBlocks.filterIsInstance<VideoCard>().forEach { videoViewModel ->
            videoViewModel.keywords?.keywords?.let { list ->
                list.firstOrNull { it.id == keywordId }?.let {
                    it.selected = subscribed
                    currentAdapter().notifyDataSetChanged()
                    if (!updated) lambda?.invoke(it)
                    updated = true
                }
            }
        }
    }

    override fun unsubscribedMessage(
        message: AppMessageViewModel,
        keywordViewModel: KeywordsContainer.KeywordViewModel
    ) {
        // Tapping the message sends a KeywordInteraction for the same keyword through the
        // coordinator.
        message.action = {
            coordinator.onInteraction(
                KeywordInteraction(
                    keywordViewModel.id,
                    keywordViewModel.label,
                    keywordViewModel.slug,
                    true,
                    false
                )
            )
        }
        activity?.let { it.showAppMessage(message) }
    }

    override fun openChromeTab(url: String) {
        context?.openAsChromeTab(url)
    }

    override fun provideContentToFilterBy(filterType: FilterType) {
        currentPage?.let { coordinator.requestContentFiltering(it, filterType) }
    }

    override fun updateCommentCard(commentViewModel: CommentCard) {
        // Replaces the comment's engagement molecule found by the matcher built from that comment
        // card.
        currentAdapter().update(commentViewModel.commentEngagement, CommentEngagementMatcher(commentViewModel))
    }

    override fun updateCommentReactions(reactions: Reactions) {
        // Comments are matched by a layout id equal to the commentId; a component that is not a
        // CommentCard is ignored.
        val component = currentPage!!.articleBlocks.firstOrNull { it.layout.layoutId == reactions.commentId }
        if (component is CommentCard) coordinator.onRequestUpdateCommentEngagementBar(reactions, component)
    }

    override fun updateEngagementBar(engagement: Engagement.ViewModel) {
        currentAdapter().update(engagement, EngagementIdMatcher(engagement))
        // The sticky footer is refreshed only when the engagement belongs to an
        // ArticleEngagementCard, while feed cards update just in the list.
        engagement.parent.actionForEngagementType(
            articleAction = {
                stickyEngagementFooterDecoration?.updateStickyFooter(engagement)
            }
        )
    }

    override fun updateEngagementCardReactions(
        layoutId: String,
        reactionCounterList: List<ReactionCounter>
    ) {
        // Both card types send the same request; an unknown layoutId or another card type does
        // nothing.
        currentAdapter()
            .findLayoutComponent(layoutId)
            ?.actionForEngagementType(
                { coordinator.onRequestUpdateEngagementBar(it, reactionCounterList) },
                { coordinator.onRequestUpdateEngagementBar(it, reactionCounterList) }
            )
    }

    /**
     * Stops paging from waiting for a batch that will not come.
     */
    override fun endOfArticleFeed() = run { paging.isLoadingNext = false }

    override fun unlockArticle() {
        currentPage?.article?.id?.let {
            // Scrolls back to the top once the request for the unlocked article has been made.
            coordinator.requestUnlockedArticle(it).also { binding.recyclerView.smoothScrollToPosition(0) }
        }
    }

    override fun refreshPianoComposer() {
        // Starts the composer again with the current article's tag and lock flag; without a loaded
        // article nothing happens.
        currentPage?.article?.run { coordinator.initComposer(pianoTag, isPianoLocked) }
    }

    override fun showPianoTemplate(
        url: String,
        jsInterface: PianoWebViewCard.Presenter?,
        templateId: String
    ) {
        // The template is shown only when a PianoWebView molecule of the expected type is in the
        // list; its item alone is rebound.
        val model = currentAdapter().findMolecule("PianoWebView")

        if (model != null && model is PianoWebViewCard.PianoWebView.ViewModel) {
            model.url = url
            model.jsInterface = jsInterface
            currentAdapter().notifyItemChanged(currentAdapter().indexOf(model))
            // Stored for the purchase tracking bundles built in purchaseConsumable and
            // purchaseSubscription.
            pianoTemplate = templateId
            tracker.log24PlusSubscriptionShowOffer(
                Bundle().apply {
                    putString("offerId", "")
                    putString("templateId", templateId)
                    putString("aid", articlePageId())
                    putString("canonicalUrl", currentPage?.article?.link?.toCanonicalUrl())
                }
            )
        }
        // Runs whether or not a template molecule was found.
        coordinator.restorePurchases(requireActivity())
    }

    override fun switchState(state: ScreenState) {
        // Stored on the fragment so setupUi can apply it again to a recreated view.
        lastState = state
        // The home activity always gets CONTENT, whatever state this page is in.
        activity?.asHomeActivity()?.screenState = ScreenState.CONTENT
        state.update(binding.recyclerView, binding.errorView, binding.loadingView, binding.contentUpdateProgress, errorViewModelMapper)
        // A loading state during pull-to-refresh shows content instead, since the spinner already
        // shows progress; the recursive call ends because it passes CONTENT.
        if (state == ScreenState.LOADING && binding.swipeRefreshLayout.isRefreshing) switchState(ScreenState.CONTENT)
        if (state == ScreenState.ERROR) {
            // An error can occur before the first article is shown, when paging does not exist
            // yet.
            if (::paging.isInitialized) paging.isLoadingNext = false
            pullToRefresh(false)
            stickyEngagementFooterDecoration?.hideStickyFooter()
        }
    }

    /**
     * Defaults to CONTENT, so the first setupUi shows the content views.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    override fun lastState(): ScreenState = lastState

    override fun onRetryPressed() = requestInitialData()

    /**
     * Picks the action by card type, testing ArticleEngagementCard first; any other component gets
     * no action.
     */
    private fun LayoutComponent.actionForEngagementType(
        articleAction: (Engagement.ViewModel) -> Unit = NoArticleEngagementAction,
        feedAction: (Engagement.ViewModel) -> Unit = NoFeedEngagementAction
    ) = when (this) {
        is ArticleEngagementCard -> articleAction(engagement)
        is EngagementCard -> feedAction(engagement)
        else -> {}
    }

    override fun showErrorMessage(viewModel: AppMessageViewModel) {
        activity?.let { it.showAppMessage(viewModel) }
    }

    override fun showDialogError(viewModel: BottomWarningDialogWithButton.ViewModel) {
        // The dialog's button leads to the profile screen.
        val button = BottomWarningDialogWithButton.with(viewModel) {
            openProfileScreen()
        }
        button.show(requireActivity().supportFragmentManager)
    }

    override fun updateKeywordsBox(keyword: KeywordsContainer.KeywordViewModel) {
        updateKeyword(keyword.id, keyword.selected)
    }

    override fun openProfileScreen() {
        // Navigation is posted to the UI thread, so this can be called from any thread while an
        // activity is attached.
        activity?.runOnUiThread {
            findNavController().navigate(
                R.id.openProfile,
                bundleOf(
                    "start_as_new_screen" to true,
                    "after_profile_fetch_action" to ProfileFragment.AfterProfileFetchAction.CLOSE
                )
            )
        }
    }

    /**
     * The opened feed is told to keep the bottom navigation hidden.
     */
    override fun showFeed(feedType: FeedType) {
        findNavController().navigate(
            R.id.openFeed,
            bundleOf(
                "feed_type" to feedType,
                "show_bottom_navigation" to false
            )
        )
    }

    private fun setupAdapter() {
        CardMoleculesAdapter(
            onMoleculeInteraction = { coordinator.onInteraction(it) }
        ).also { adapter ->
            adapter.setHasStableIds(true)
            // The decorations must exist before they are added below, where they are dereferenced
            // with !!.
            initStickyEngagementFooter()
            initStickyHeader()
            // Views of the embedded type are never pooled, so each one is created fresh rather
            // than reused for another item.
            binding.recyclerView.recycledViewPool.setMaxRecycledViews(getEmbeddedViewId(), 0)
            binding.recyclerView.addItemDecoration(CardItemDecoration())
            binding.recyclerView.addItemDecoration(stickyHeaderDecoration!!)
            binding.recyclerView.addItemDecoration(stickyEngagementFooterDecoration!!)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun initStickyEngagementFooter() {
        (view as? FrameLayout)?.let {
            stickyEngagementFooterDecoration = StickyEngagementFooterDecoration(it)
        }
    }

    private fun initStickyHeader() {
        (view as? FrameLayout)?.let {
            stickyHeaderDecoration = StickyHeaderDecoration(it)
        }
    }

    /**
     * Valid only while the adapter from setupAdapter is set, between setupAdapter and the point in
     * onDestroyView where it is removed.
     */
    private fun currentAdapter() = binding.recyclerView.adapter as CardMoleculesAdapter

    /**
     * The toolbar text is built by the coordinator and comes back through
     * showArticleDetailsToolbar.
     */
    private fun prepareToolbar() = currentPage?.let { coordinator.initArticleDetailsToolbar(it) }

    override fun showArticleDetailsToolbar(
        title: CharSequence,
        commentsLabel: CharSequence,
        isForComment: Boolean?
    ) = run {
        toolbarConfig = createToolbarConfig(title, commentsLabel, isForComment)
        updateToolbar()
    }

    /**
     * Back pops the navigation stack, and the night colours come from currentPage at the time the
     * config is built.
     */
    private fun createToolbarConfig(
        title: CharSequence,
        commentsLabel: CharSequence,
        isForComment: Boolean?
    ) = ArticleDetailsToolbarConfiguration(
        requireContext(),
        { findNavController().popBackStack() },
        CommentsToolbarAction(isForComment, this),
        commentsLabel,
        title,
        currentPage?.nightColorConfig
    )

    /**
     * Author names are joined with ", ", e.g. names a and b give "a, b".
     */
    internal fun createCommentInteraction(articlePage: ArticlePage) =
        OpenArticleCommentsInteraction(
            articlePage.article.id,
            articlePage.article.title,
            articlePage.article.sectionSlug,
            articlePage.article.subSectionSlug,
            articlePage.article.authors.joinToString { it.name },
            articlePage.article.publishDate,
            false,
            articlePage.article.link
        )

    /**
     * Replaces the matching ExpandableTextRow with an expanded copy that keeps the original id and
     * rootPadding, so MoleculeIdMatcher finds the old item. An unknown moleculeId changes nothing.
     */
    override fun expandMolecule(cardId: String, moleculeId: String) {
        val layoutComponent = currentPage!!.articleBlocks.firstOrNull { it.layout.layoutId == cardId }
        layoutComponent!!.layout.molecules.filterIsInstance<ExpandableTextRow.ViewModel>().firstOrNull { it.id == moleculeId }?.let {
            val expanded = it.copy(expanded = true).apply {
                id = it.id
                rootPadding = it.rootPadding
            }
            currentAdapter().update(expanded, MoleculeIdMatcher(moleculeId))
        }
    }

    /**
     * The literal key has the same value as ARTICLE_PAGE_ID, so the new page reads it through
     * articlePageId.
     */
    override fun openArticleDetails(articleId: String) = findNavController().navigate(R.id.openArticleDetails, bundleOf("article_page_id" to articleId))

    override fun openArticleGallery(
        galleryId: String,
        isPianoLocked: Boolean
    ) {
        // Reuses the article-details destination, and the gallery id argument makes
        // requestInitialData ask for a gallery.
        findNavController().navigate(R.id.openArticleDetails, bundleOf(GALLERY_PAGE_ID to galleryId, IS_PIANO_LOCKED to isPianoLocked))
    }

    override fun toggleVideoSound(interaction: ToggleSoundInteraction) {
        screenVideosController.toggleSound(interaction.nativeVideo)
    }

    override fun playVideoFullScreen(
        videoUrl: String,
        adTagUrl: String?,
        excludeAd: Boolean
    ) {
        // Set before launching, so the visibility change the activity causes does not stop the
        // videos.
        videoInFullScreen = true
        startActivityForResult(VideoActivity.createIntent(requireContext(), videoUrl, adTagUrl, excludeAd), RESULT_VIDEO)
    }

    override fun openYouTubeVideoPlayer(youtubeVideoId: String) =
        startActivity(YoutubeVideoActivity.createIntent(requireActivity(), youtubeVideoId))

    override fun openUrl(url: String) {
        requireContext().openAsChromeTab(url)
    }

    override fun showImage(url: String) {
        safeInteraction {
            findNavController().navigate(R.id.openImage, bundleOf("image_url" to url))
        }
    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    override fun onDestroyView() {
        // Unbound first, so coordinator callbacks stop before the views they touch are released.
        coordinator.unbind(this)
        stickyHeaderDecoration = null
        stickyEngagementFooterDecoration = null
        if (::paging.isInitialized) paging.detach()
        pullToRefresh(false)
        // The adapter can be null if the view is torn down before setupAdapter ran.
        if (binding.recyclerView.adapter != null) currentAdapter().detachAds()
        // The controller is detached only when this fragment owns it, so another page's videos are
        // left alone.
        if (screenVideosController.isAttachedTo(this)) screenVideosController.detach()
        binding.recyclerView.invalidateItemDecorations()
        binding.recyclerView.recycledViewPool.clear()
        binding.recyclerView.adapter = null
        binding.rootView.removeAllViews()
        // Cleared before super.onDestroyView; after this line any use of binding throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The proxy calls back onPageVisibilityChange whenever the page's visibility changes.
     */
    private fun initialPagerInfoProxy(): PageInformationProxy = PageInformationProxy(::onPageVisibilityChange)
}
