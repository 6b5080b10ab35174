/*
 * Shows a feed of cards in a RecyclerView and acts as the view that a coordinator drives. The
 * coordinator is bound in onActivityCreated and asked for the feed, then calls back into the show
 * and update methods. Those methods replace or extend the local cards list and push its flattened
 * molecules (each card expanded with its divider) into a CardMoleculesAdapter. The feed type, read
 * from the arguments and defaulting to Home, picks the toolbar, the pull-to-refresh action and
 * which header card is requested after layout. Paging asks the coordinator for the next page near
 * the end of the list, and a once-a-day rating dialog leads either to the in-app review flow or to
 * a mailed feedback note.
 */
package com.welvenor.reinvent24sata.feed.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.review.ReviewManagerFactory
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.utils.dialNumber
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.setNavigationResult
import com.welvenor.android.common.view.FastLinearLayoutManager
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.utils.isSafeToUse
import com.welvenor.base.core.utils.shareLinkIntent
import com.welvenor.base.core.utils.showEmailProvider
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.SearchToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.actionIcon
import com.welvenor.base.core.view.toolbar.factory.actionTitle
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.logoIconWithAction
import com.welvenor.base.databinding.FeedFragmentBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.commonfeatures.admob.interstitial.InterstitialAdService
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesFragment
import com.welvenor.reinvent24sata.coupons.view.CouponFragment
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.feed.service.FeedPaginationService
import com.welvenor.reinvent24sata.feed.service.RatingService
import com.welvenor.reinvent24sata.feed.usecase.WarmUpRecycler
import com.welvenor.reinvent24sata.feed.view.models.HoroscopeSignSelectionViewModel
import com.welvenor.reinvent24sata.feed.view.models.KeywordSelectionViewModel
import com.welvenor.reinvent24sata.feed.view.models.WeatherLocationSelectionViewModel
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.switchTab
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import com.welvenor.reinvent24sata.video.ScreenVideosController
import com.welvenor.reinvent24sata.video.VideoActivity
import com.welvenor.reinvent24sata.video.VideoPlayer
import com.welvenor.reinvent24sata.video.YoutubeVideoActivity
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.KeywordHeaderCard
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.PieceLayout
import com.welvenor.uicomponents.cards.ads.AdCard
import com.welvenor.uicomponents.cards.buildingblocks.AdMobRow
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.PlaceholderWithShimmer
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.HoroscopeCard
import com.welvenor.uicomponents.cards.pieces.JokeOfDayCard
import com.welvenor.uicomponents.cards.pieces.WeatherForecastCard
import com.welvenor.uicomponents.feedback.FeedbackDialog
import com.welvenor.uicomponents.interactions.ChangeHoroscopeSignInteraction
import com.welvenor.uicomponents.interactions.ChangeWeatherLocationFrom
import com.welvenor.uicomponents.interactions.ChangeWeatherLocationInteraction
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.interactions.OpenMailAppInteraction
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction
import com.welvenor.uicomponents.interactions.models.EmailContentParams
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.trackables.articledetails.ShareArticleTapInteraction

import javax.inject.Inject

import org.joda.time.LocalDate

import timber.log.Timber

/**
 * Implements FeedContract.View so the coordinator can drive the screen, and
 * SearchToolbarConfiguration.Listener so it receives back and submit events once setToolbar
 * installs the search toolbar for SearchResults feeds.
 */
class FeedFragment :
    CommonFeaturesFragment(),
    FeedContract.View,
    SearchToolbarConfiguration.Listener {

    /**
     * Receives every card interaction and lifecycle event. It is bound in onActivityCreated and
     * unbound first thing in onDestroyView, so its callbacks stop before the binding is cleared.
     */
    @Inject
    lateinit var coordinator: FeedContract.Coordinator

    /**
     * Only consulted through hasMore() in the paging rule, which stops next-page requests once it
     * returns false.
     */
    @Inject
    lateinit var feedPaginationService: FeedPaginationService

    @Inject
    lateinit var player: VideoPlayer

    /**
     * Starts loading an ad when the view is created and is asked to show it before each article
     * navigation.
     */
    @Inject
    lateinit var interstitialAdService: InterstitialAdService

    /**
     * Builds a recycled view pool for the cards before they are attached. It is used only after a
     * full reload (showFeed or showSearchFeed), and it hands back the pool through a callback.
     */
    @Inject
    lateinit var warmUpRecycler: WarmUpRecycler

    @Inject
    lateinit var engagementViewModelMapper: EngagementViewModelMapper

    @Inject
    lateinit var userSessionManager: UserSessionManager

    @Inject
    lateinit var dictionary: Dictionary

    /**
     * Autoplay is disabled at start. The controller is attached after the first measured layout of
     * an attach and detached in onDestroyView.
     */
    @Inject
    lateinit var screenVideosController: ScreenVideosController

    @Inject
    lateinit var formatDate: FormatDate

    /**
     * Stores SelectedRatingDate and SelectedRating, which together decide whether the feedback
     * dialog opens in onActivityCreated.
     */
    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var ratingService: RatingService

    @Inject
    lateinit var tracker: Tracker

    /**
     * MIME type that openMailProvider sets on its ACTION_SEND intent.
     */
    val emailMimeType = "plain/text"

    /**
     * Assigned in createPaging during setupRecyclerView. showMoreFeed and setLoadingNextEnded
     * write its flag, so they must not run before the recycler view is set up; onDestroyView
     * checks isInitialized before detaching it.
     */
    private lateinit var paging: CardMoleculesAdapter.Paging

    /**
     * Null before onCreateView and after onDestroyView. The binding getter throws in that window,
     * so callbacks that can arrive late check this field first.
     */
    private var _binding: FeedFragmentBinding? = null
    internal val binding get() = _binding!!
    /**
     * Starts as LOADING and changes only through switchState. The field outlives the view, so
     * onActivityCreated can restore the last state on the activity.
     */
    private var currentState: ScreenState = ScreenState.LOADING
    /**
     * The card-level model of the feed; the adapter holds the flattened molecule list built from
     * it. Being a fragment field, it survives view recreation, which lets onActivityCreated
     * rebuild the list without loading again.
     */
    private var cards: MutableList<LayoutComponent> = mutableListOf()

    /**
     * Inflates the binding and keeps it in _binding so the rest of the fragment reaches views
     * through binding until onDestroyView clears it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FeedFragmentBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    /**
     * Order matters here: setupRecyclerView creates the adapter and the paging that later steps
     * reach through currentAdapter(). The coordinator is bound before it is asked for data, so its
     * callbacks find this view.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        screenVideosController.setAutoPlayDisabled(true)
        // Defaults to true when there are no arguments or the key is missing. Nested feeds opened
        // by openNewFeedScreen pass false.
        val showBottomNavigation = arguments?.getBoolean("show_bottom_navigation", true) ?: true
        requireActivity().bottomNavigationBarVisible(showBottomNavigation)

        activity?.asHomeActivity()?.setScreenState(lastState())
        setToolbar()
        setupPullToRefresh()
        setupRecyclerView(cards.isNotEmpty())
        interstitialAdService.loadNewAd(requireContext())
        coordinator.bind(this)

        // A non-empty list means the view was recreated over cards kept from before. They are
        // re-attached to the existing pool without warm-up, and only the ad zones are refreshed.
        // Otherwise a full load starts.
        if (cards.isNotEmpty()) {
            setupInitialFeedForCurrentCardsList(false)
            coordinator.refreshAdZones()
        } else {
            coordinator.initFeedList()
        }
        // Both sides are LocalDate.toString() values, so equality means the dialog was already
        // shown on the same calendar day. showFeedbackDialog writes this date on every show, so
        // the dialog opens at most once a day until a rating is recorded.
        val ratedToday = LocalDate.now().toString() == preferenceProvider.get(SelectedRatingDate)
        // Comparing with != true treats a missing SelectedRating preference the same as false.
        // Only a recorded rating, set by a successful review request or a sent note, stops the
        // dialog for good.
        if (ratingService.isEnabled()
            && preferenceProvider.get(SelectedRating) != true
            && !ratedToday
        ) {
            showFeedbackDialog()
        }
    }

    /**
     * True for column, keyword and search feeds once cards exist. Those feeds hold a header card
     * at the front, and the result picks 1 instead of 0 as the second argument of the adapter
     * update.
     */
    private fun alreadyContainsHeader() = (
        feedType() is FeedType.Columns ||
            feedType() is FeedType.KeywordArticles ||
            feedType() is FeedType.SearchResults
        ) &&
        cards.isNotEmpty()

    /**
     * Flattens cards first, so the list handed on matches cards at call time. After a full reload
     * the list goes through warmUpRecycler, which returns a pool through its callback. Otherwise
     * the recycler view's existing pool is reused, and nothing is attached if that pool is null.
     */
    private fun setupInitialFeedForCurrentCardsList(adapterIsCleared: Boolean) {
        val cardsList = cards.flatMap { card -> card.cardWithDivider() }.toMutableList()
        if (adapterIsCleared) {
            warmUpRecycler(
                context = requireContext(),
                cards = cards,
                interaction = { coordinator.onInteraction(it) },
                returnPool = {
                    attachPoolTorecyclerView(it, cardsList, adapterIsCleared)
                },
            )
        } else {
            binding.recyclerView?.recycledViewPool?.let {
                attachPoolTorecyclerView(it, cardsList, adapterIsCleared)
            }
        }
    }

    /**
     * Shared end point of both setup paths. It installs the pool, pushes the molecules and wires
     * impressions to the coordinator. It then arranges video attachment and header loading for the
     * first real layout, and finally enables pull-to-refresh.
     */
    private fun attachPoolTorecyclerView(
        recycledViewPool: RecyclerView.RecycledViewPool,
        cardsList: MutableList<LayoutMoleculeViewModel>,
        adapterIsCleared: Boolean
    ) {
        if (_binding != null) { // handling for edge case when view is destroyed while in delay
            binding.recyclerView.setRecycledViewPool(recycledViewPool)
            currentAdapter().update(cardsList, if (alreadyContainsHeader()) 1 else 0)
            // Set again on every attach, so impressions always go to the currently bound
            // coordinator.
            currentAdapter().onImpression = {
                coordinator.trackImpression(it)
            }

            // Video autoplay registration
            binding.recyclerView.apply view@{
                // The listener is added once per attach and removes itself on its first layout
                // pass with non-zero size. Video attachment and the header request therefore
                // happen once per call, not on every layout.
                try {
                    viewTreeObserver?.apply {
                        if (isAlive) {
                            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // Layout passes with a zero width or height are skipped, so
                                    // the listener stays registered until the RecyclerView has
                                    // really been measured.
                                    if (measuredWidth > 0 && measuredHeight > 0 && this@view.viewTreeObserver.isAlive) {
                                        viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                        try {
                                            screenVideosController.attach(binding.recyclerView, this@FeedFragment)
                                            // Only a full reload requests the header. On the
                                            // restore path the kept cards already start with their
                                            // header, and asking again would insert a second one
                                            // through updateHeaderCard.
                                            if (adapterIsCleared) tryToAddFeedHeader()
                                        } catch (e: IllegalStateException) {
                                            Timber.e("Marking invalid viewTreeObserver action: %s", e)
                                        }
                                    }
                                }
                            })
                        }
                    }
                } catch (e: NullPointerException) {
                    Timber.e("Method called with delay and View was destroyed: %s", e)
                }
            }
            // setupPullToRefresh disables the gesture, and it becomes available only here, once
            // content is attached. Any spinner left from a refresh is stopped.
            binding.swipeRefreshLayout.isEnabled = true
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    @Suppress("MagicNumber")
    private fun setupRecyclerView(dataLoaded: Boolean) {
        // A fresh adapter is created for every new view. It has stable IDs and a fixed-size list,
        // and every molecule interaction is routed to the coordinator.
        CardMoleculesAdapter(
            onMoleculeInteraction = { coordinator.onInteraction(it) },
        ).apply feedAdapter@{
            setHasStableIds(true)
            binding.recyclerView?.apply {
                setHasFixedSize(true)
                layoutManager = FastLinearLayoutManager(requireContext(), SCROLL_JUMP_THRESHOLD)
                addItemDecoration(CardItemDecoration())
                adapter = this@feedAdapter
            }
        }
        // Must follow the adapter assignment, because createPaging attaches itself to
        // currentAdapter().
        currentAdapter().setPaging(createPaging())
    }

    @Suppress("MagicNumber")
    private fun createPaging(): CardMoleculesAdapter.Paging =
        object : CardMoleculesAdapter.Paging() {
            init {
                pagingIndicator = PlaceholderWithShimmer.ViewModel(PlaceholderWithShimmer.ViewModel.ShimmerType.FEED)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun rule(bindingPosition: Int, adapterItemCount: Int): CardMoleculesAdapter.PagingAction {
                // A next page is requested when the bound position is within the last 10 items.
                // With 50 items, position 40 qualifies (40 >= 50 - 10) but position 39 does not. A
                // load already in flight or an exhausted pagination service blocks the request.
                return if (bindingPosition >= adapterItemCount - 10 && !isLoadingNext && feedPaginationService.hasMore()) {
                    CardMoleculesAdapter.PagingAction.LOAD_NEXT_PAGE
                } else {
                    CardMoleculesAdapter.PagingAction.NO_ACTION
                }
            }

            override fun loadMore(pagingAction: CardMoleculesAdapter.PagingAction) {
                if (pagingAction == CardMoleculesAdapter.PagingAction.LOAD_NEXT_PAGE) {
                    // The flag is raised before the coordinator call, so further binds in the tail
                    // do not request the same page again. showMoreFeed or setLoadingNextEnded
                    // clears it.
                    isLoadingNext = true
                    coordinator.loadMoreFeed()
                }
            }
        }.apply {
            attach(currentAdapter(), binding.recyclerView)
            // Kept so showMoreFeed and setLoadingNextEnded can reset isLoadingNext and
            // onDestroyView can detach it.
            paging = this
        }

    /**
     * Disabled until attachPoolTorecyclerView first attaches content. A refresh re-runs the search
     * with the toolbar's current text on search feeds and reloads the whole feed for every other
     * type.
     */
    private fun setupPullToRefresh() {
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            when (feedType()) {
                is FeedType.SearchResults -> coordinator.search(currentSearchQuery())
                else -> coordinator.initFeedList()
            }
        }
    }

    /**
     * Starts the share chooser only when isSafeToUse accepts the intent, and tracks the tap only
     * in that case.
     */
    override fun share(link: String) {
        val shareIntent = shareLinkIntent(link)
        if (shareIntent.isSafeToUse(requireContext())) {
            startActivity(shareIntent)
            tracker.track(ShareArticleTapInteraction())
        }
    }

    /**
     * Read from the arguments on each call. Home is used when no feed type was passed.
     */
    fun feedType(): FeedType =
        arguments?.getParcelable<FeedType>(FEED_TYPE) ?: defaultFeedType()

    private fun defaultFeedType(): FeedType = FeedType.Home

    /**
     * Also serves as the button action of the bottom warning dialog in showDialogError.
     */
    override fun openProfileScreen() {
        findNavController().navigate(
            R.id.openProfile,
            bundleOf(
                "start_as_new_screen" to true,
                "after_profile_fetch_action" to ProfileFragment.AfterProfileFetchAction.CLOSE,
            ),
        )
    }

    /**
     * Opens another instance of this screen for the given feed type with bottom navigation hidden.
     * onActivityCreated reads that flag under the same key.
     */
    override fun openNewFeedScreen(feedType: FeedType) {
        findNavController().navigate(
            R.id.openFeed,
            bundleOf(
                FEED_TYPE to feedType,
                "show_bottom_navigation" to false,
            ),
        )
    }

    override fun openUgc() {
        switchTab(HomeActivity.HomeTabs.UGC)
    }

    override fun showEmailProvider(emailParams: EmailContentParams) {
        Intent().showEmailProvider(requireContext(), emailParams)
    }

    override fun showPhoneDial(phoneNumber: String) {
        dialNumber(phoneNumber)
    }

    /**
     * Flattens the new ad cards and keeps only their AdMob rows. Each AdMob row already in the
     * adapter is replaced in place by the result of findReplacementFor. Only rows whose adId
     * changes are notified, so unchanged ads are not rebound.
     */
    override fun refreshAdZones(slots: List<AdCard>) {
        val amfAdZoneSlots =
            slots.flatMap { adCard ->
                adCard.cardWithDivider()
            }.filterIsInstance<AdMobRow.ViewModel>()

        currentAdapter().apply {
            list.forEachIndexed { index, model ->
                if (model is AdMobRow.ViewModel) {
                    val result = amfAdZoneSlots.findReplacementFor(model)
                    if (result.adId != model.adId) {
                        list[index] = result
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Opens the coupon dialog fragment with the profile's palm hash as its "palmHash" argument.
     */
    override fun openCoupons() {
        val coupon = CouponFragment()
        val bundle = Bundle()
        bundle.putString("palmHash", profileService.getPalmHash())
        coupon.arguments = bundle
        coupon.show(parentFragmentManager, "Coupons")
    }

    /**
     * Today's date is stored before anything else, so closing the dialog without rating still uses
     * up the day. The close button dismisses the dialog without any further action.
     */
    override fun showFeedbackDialog() {
        preferenceProvider.set(SelectedRatingDate, LocalDate.now().toString())
        val builder: AlertDialog = AlertDialog.Builder(requireContext(), R.style.FeedbackAlertDialog).create()
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.feedback_dialog_layout, null)
        val close = dialogLayout.findViewById<AppCompatImageView>(R.id.close)
        val ratingBar = dialogLayout.findViewById<RatingBar>(R.id.ratingBar)
        close.setOnClickListener {
            builder.dismiss()
        }
        // Only user changes are handled; changes made in code are ignored. A rating of 4 to 5
        // inclusive starts the in-app review request, and anything lower opens the feedback note
        // dialog. The dialog closes right away and does not wait for the asynchronous review
        // result.
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                if (rating in 4.0..5.0) {
                    val manager = ReviewManagerFactory.create(requireContext())
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { result ->
                        if (result.isSuccessful) {
                            val reviewInfo = result.result
                            manager.launchReviewFlow(requireActivity(), reviewInfo)
                            // The rating is recorded only once review info has been obtained. A
                            // failed request leaves the dialog eligible again on a later day.
                            preferenceProvider.set(SelectedRating, true)
                        } else {
                            Log.d("FeedReview", "Error ${result.isSuccessful}")
                        }
                    }
                } else {
                    openFeedbackNotes()
                }
                builder.dismiss()
            }
        }
        // Outside touches do not dismiss this dialog, so it closes through the close button or a
        // rating.
        builder.setCanceledOnTouchOutside(false)
        builder.setView(dialogLayout)
        builder.show()
    }

    /**
     * Builds an ACTION_SEND intent with a single recipient, subject and body. It starts the intent
     * only if isSafeToUse accepts it, and does nothing otherwise.
     */
    override fun openMailProvider(email: EmailContentParams) {
        val emailIntent = Intent()
        emailIntent.action = Intent.ACTION_SEND
        emailIntent.type = emailMimeType
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email.address))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, email.subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, email.content)
        if (emailIntent.isSafeToUse(requireContext())) {
            requireContext().startActivity(emailIntent)
        }
    }

    /**
     * Feedback note dialog for low ratings. The typed text is sent only while the field is
     * non-empty, and sending records a rating so the daily dialog stops appearing.
     */
    private fun openFeedbackNotes() {
        val builder: AlertDialog = AlertDialog.Builder(requireContext(), R.style.FeedbackAlertDialog).create()
        val inflater = layoutInflater
        // Tracks whether the field has text. The send listener checks this flag, so a button that
        // only looks disabled still does nothing.
        var enabledBtn = false
        val dialogLayout = inflater.inflate(R.layout.send_feedback_dialog_layout, null)
        val close = dialogLayout.findViewById<AppCompatImageView>(R.id.close)
        val text = dialogLayout.findViewById<AppCompatEditText>(R.id.input)
        val sendBtn = dialogLayout.findViewById<AppCompatTextView>(R.id.sendBtn)
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Only an empty field disables sending; whitespace alone still counts as text.
                if (s.isNullOrEmpty()) {
                    enabledBtn = false
                    disableSendButton(sendBtn)
                } else {
                    enableSendButton(sendBtn)
                    enabledBtn = true
                }
            }
        })
        close.setOnClickListener {
            builder.dismiss()
        }
        sendBtn.setOnClickListener {
            if (enabledBtn) {
                builder.dismiss()
                // Dismisses first, then hands the typed text to the coordinator as a mail
                // interaction and marks the rating as given.
                coordinator.onInteraction(OpenMailAppInteraction(text.text.toString()))
                preferenceProvider.set(SelectedRating, true)
            }
        }
        builder.setCanceledOnTouchOutside(false)
        builder.setView(dialogLayout)
        builder.show()
    }

    /**
     * Fills the confirmation layout with the given title and description and shows it with a close
     * button.
     */
    @SuppressLint("InflateParams")
    private fun sendMsg(title: String, desc: String) {
        val builder: AlertDialog = FeedbackDialog(requireContext(), R.style.FeedbackAlertDialog).create()
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.confirm_feedback_dialog_layout, null)

        val close = dialogLayout.findViewById<AppCompatImageView>(R.id.close)
        val textTitle = dialogLayout.findViewById<AppCompatTextView>(R.id.title)
        val textDesc = dialogLayout.findViewById<AppCompatTextView>(R.id.desc)

        close.setOnClickListener {
            builder.dismiss()
        }

        textTitle.text = title
        textDesc.text = desc

        builder.setView(dialogLayout)
        builder.show()
    }

    /**
     * These two methods change only the button's background and text color. Whether a click sends
     * is decided by enabledBtn in openFeedbackNotes.
     */
    private fun enableSendButton(btn: AppCompatTextView) {
        btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.feedback_btn_active)
        btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun disableSendButton(btn: AppCompatTextView) {
        btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.feedback_btn_inactive)
        btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.feedback_button_gray))
    }

    /**
     * Returns the first new slot whose adDiv contains the model's adDiv. When no slot matches, it
     * falls back to a copy of the model with its adId reset.
     */
    private fun List<AdMobRow.ViewModel>.findReplacementFor(
        model: AdMobRow.ViewModel
    ): AdMobRow.ViewModel {
        val replacement = firstOrNull { amfItem -> amfItem.adDiv.contains(model.adDiv) }

        return replacement ?: model.copy(adId = "")
    }

    /**
     * Picks one of three toolbars from the feed type. Home gets a logo and title that scroll to
     * the top, plus a search icon that opens a new search feed. SearchResults gets the search
     * toolbar with this fragment as listener and raises the keyboard. Every other type gets a back
     * icon that pops the navigation stack.
     */
    private fun setToolbar() {
        when (feedType()) {
            is FeedType.Home ->
                activity?.updateToolbar(
                    object : AppToolbarConfiguration(
                        leftView = requireContext().logoIconWithAction(
                            R.drawable.ic_brand_logo,
                        ) {
                            scrollToTop()
                        },
                        centerView = requireContext().actionTitle(formToolbarTitle()) { scrollToTop() },
                        rightView = requireContext().actionIcon(R.drawable.ic_search) {
                            openNewFeedScreen(FeedType.SearchResults())
                        },
                        titleInCenter = true,
                    ) {},
                )

            is FeedType.SearchResults -> {
                activity?.updateToolbar(SearchToolbarConfiguration(this))
                activity?.asHomeActivity()?.let { showKeyboard(it) }
            }

            else ->
                activity?.updateToolbar(
                    object : AppToolbarConfiguration(
                        leftView = requireContext().backIcon { findNavController().popBackStack() },
                        centerView = requireContext().actionTitle(formToolbarTitle()) { scrollToTop() },
                        titleInCenter = true,
                    ) {},
                )
        }
    }

    /**
     * Home, keyword and column feeds take a dictionary string, and section-like feeds use their
     * own title. Search and article detail feeds have no title text.
     */
    private fun feedTitle() =
        when (val feedType = feedType()) {
            FeedType.Home ->
                dictionary.getString(R.string.home_screen_toolbar_title)

            is FeedType.Section -> feedType.title

            is FeedType.Subsection -> feedType.title

            is FeedType.Special -> feedType.title

            is FeedType.KeywordArticles -> dictionary.getString(R.string.keyword_screen_toolbar_title)
            is FeedType.Columns -> dictionary.getString(R.string.column_screen_toolbar_title)
            is FeedType.SearchResults -> ""
            is FeedType.ArticleDetails -> ""
        }

    /**
     * Asks the coordinator for the header that suits the feed type: keyword, column or search.
     * Other types have no header and nothing is requested.
     */
    internal fun tryToAddFeedHeader() {
        when (val feedType = feedType()) {
            is FeedType.KeywordArticles -> coordinator.requestKeywordHeader(feedType)
            is FeedType.Columns -> {
                coordinator.requestColumnHeader(feedType)
            }
            is FeedType.SearchResults -> coordinator.requestSearchHeader(feedType)

            else -> Unit
        }
    }

    /**
     * Puts the header at the front of cards and pushes the whole flattened list again. The
     * header's molecule count goes as the update's second argument, so a header of 3 molecules
     * passes 3.
     */
    override fun updateHeaderCard(card: LayoutComponent) {
        cards.add(0, card)
        val cardsWithLine = cards.flatMap { card -> card.cardWithDivider() }.toMutableList()
        currentAdapter().update(cardsWithLine, card.layout.molecules.size)
    }

    /**
     * Styles the title with the fixed toolbar font, color, size, line height and letter spacing,
     * each converted through getDp.
     */
    @Suppress("MagicNumber")
    private fun formToolbarTitle(): CharSequence =
        PreFormattedText(
            feedTitle(),
            conf(
                font = tazBlack,
                textColor = colors.black100,
                textSize = 18.getDp(),
                lineHeight = 19.getDp(),
                letterSpacing = 0.33f.getDp(),
            ),
        ).formattedValue

    /**
     * Replaces the card list with a copy of the given one and rebuilds through warm-up. The
     * header, if the feed type has one, is requested after the next measured layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showFeed(cards: List<LayoutComponent>) {
        this.cards = cards.toMutableList()

        setupInitialFeedForCurrentCardsList(adapterIsCleared = true)
    }

    /**
     * Same rebuild as showFeed, but it first writes the query and total count onto the
     * SearchResults feed type.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showSearchFeed(
        cards: List<LayoutComponent>,
        resultQuery: String,
        totalItemCount: Int,
    ) {
        this.cards = cards.toMutableList()
        // here we are updating search query and item count of search item
        (feedType() as? FeedType.SearchResults)?.apply {
            query = resultQuery
            itemCount = totalItemCount
        }
        setupInitialFeedForCurrentCardsList(adapterIsCleared = true)
    }

    /**
     * Clears the paging flag and appends the page to both cards and the adapter. The new molecules
     * are inserted at the adapter's current item count, which is its end.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showMoreFeed(cards: List<LayoutComponent>) {
        paging.isLoadingNext = false
        this.cards.addAll(cards)
        currentAdapter().addAll(
            currentAdapter().itemCount,
            cards.flatMap { card -> card.cardWithDivider() },
        )
    }

    /**
     * Turns the chosen item into the matching coordinator interaction. The keyword path passes
     * false as the last KeywordInteraction argument. The partial-loading state is set after any
     * result, and the card update methods switch back to CONTENT.
     */
    override fun onSelectionDialogResult(result: SelectableViewModel) {
        when (result) {
            is HoroscopeSignSelectionViewModel -> {
                coordinator.onInteraction(
                    ChangeHoroscopeSignInteraction(result.id),
                )
            }
            is WeatherLocationSelectionViewModel -> {
                coordinator.onInteraction(
                    ChangeWeatherLocationInteraction(
                        result.locationSlug,
                        result.locationId,
                        result.locationName,
                        ChangeWeatherLocationFrom.FEED,
                    ),
                )
            }
            is KeywordSelectionViewModel -> {
                coordinator.onInteraction(
                    KeywordInteraction(
                        result.keywordId,
                        result.keywordName,
                        result.keywordSlug,
                        false,
                    ),
                )
            }
        }
        switchState(ScreenState.PARTIAL_UPDATE_LOADING)
    }

    /**
     * On keyword feeds, a header at position 0 is dropped from cards and the new subscription flag
     * is stored. The header is then requested again to reflect the flag, and the feed type is
     * returned to the previous screen under the given result key.
     */
    override fun keywordSubscriptionChanged(subscribed: Boolean) {
        switchState(ScreenState.CONTENT)
        if (feedType() is FeedType.KeywordArticles) {
            val keywordFeed = feedType() as FeedType.KeywordArticles
            if (cards[0] is KeywordHeaderCard) {
                cards.removeAt(0)
            }
            keywordFeed.subscribed = subscribed
            tryToAddFeedHeader()
            // only show message for unsubscribed state
            if (!subscribed) {
                coordinator.requestedUnsubscribedMessage(keywordFeed.articleKeywordName)
            }

            setNavigationResult(keywordFeed, "keyword_subscription_change_key")
        }
    }

    /**
     * On keyword feeds the message action sends a KeywordInteraction for the same keyword with
     * true as its last argument, where the selection dialog passes false.
     */
    override fun unsubscribedMessage(message: AppMessageViewModel) {
        if (feedType() is FeedType.KeywordArticles) {
            val keywordFeed = feedType() as FeedType.KeywordArticles
            message.action = { coordinator.onInteraction(KeywordInteraction(keywordFeed.articleKeywordId, keywordFeed.articleKeywordName, keywordFeed.articleKeywordSlug, true)) }
        }

        activity?.showAppMessage(message)
    }

    /**
     * Reports the screen view for the current feed type each time the fragment resumes.
     */
    override fun onResume() {
        coordinator.onScreenOpen(feedType().screenTrackable())
        super.onResume()
    }

    /**
     * Teardown runs in this order: the coordinator is unbound so it cannot call into a dead view,
     * then video and paging are detached and the adapter's ads released. The binding is cleared
     * last.
     */
    override fun onDestroyView() {
        coordinator.unbind(this)
        screenVideosController.detach()
        if (::paging.isInitialized) { paging.detach() }
        // A view replaced before onActivityCreated (an article opened from a push) has no adapter yet.
        (binding.recyclerView.adapter as? CardMoleculesAdapter)?.detachAds()
        _binding = null

        super.onDestroyView()
    }

    override fun openChromeTab(url: String) {
        context?.openAsChromeTab(url)
    }

    /**
     * Asks for an interstitial before navigating, then opens article details with the ID under
     * "initial_article_id".
     */
    override fun openArticleDetails(articleId: String) {
        interstitialAdService.requestAdShow(requireActivity())
        findNavController().navigate(
            R.id.openArticleDetails,
            bundleOf("initial_article_id" to articleId),
        )
    }

    /**
     * Same as openArticleDetails but targets the standalone destination and passes the ID under
     * "article_page_id".
     */
    override fun openArticleDetailsStandalone(articleId: String) {
        interstitialAdService.requestAdShow(requireActivity())
        findNavController().navigate(
            R.id.openArticleDetailsStandalone,
            bundleOf("article_page_id" to articleId),
        )
    }

    override fun toggleVideoSound(interaction: ToggleSoundInteraction) {
        screenVideosController.toggleSound(interaction.nativeVideo)
    }

    /**
     * Does nothing when the fragment has no context.
     */
    override fun playVideoFullScreen(videoUrl: String, adTagUrl: String?, excludeAd: Boolean) {
        context?.let {
            startActivity(
                VideoActivity.createIntent(it, videoUrl, adTagUrl, excludeAd),
            )
        }
    }

    override fun openYouTubeVideoPlayer(youtubeVideoId: String) {
        activity?.let {
            it.startActivity(
                YoutubeVideoActivity.createIntent(it, youtubeVideoId),
            )
        }
    }

    override fun openWebView(bundle: Bundle) {
        findNavController().navigate(
            R.id.openWebView,
            bundle,
        )
    }

    /**
     * Replaces the first weather card in cards, pushes the full flattened list with 0 as the
     * second argument, and returns to CONTENT. The horoscope and joke updates below follow the
     * same steps.
     */
    override fun updateWeatherCard(card: LayoutComponent) {
        val indexOfWeatherCard = cards.indexOfFirst { it is WeatherForecastCard }
        cards[indexOfWeatherCard] = card
        val cardsWithLine = cards.flatMap { card -> card.cardWithDivider() }.toMutableList()
        currentAdapter().update(cardsWithLine, 0)
        switchState(ScreenState.CONTENT)
    }

    /**
     * Replaces the first HoroscopeCard and re-pushes the list like updateWeatherCard.
     */
    override fun updateHoroscopeCard(card: LayoutComponent) {
        val indexOfHoroscopeCard = cards.indexOfFirst { it is HoroscopeCard }
        cards[indexOfHoroscopeCard] = card
        val cardsWithLine = cards.flatMap { card -> card.cardWithDivider() }.toMutableList()
        currentAdapter().update(cardsWithLine, 0)
        switchState(ScreenState.CONTENT)
    }

    /**
     * Replaces the first JokeOfDayCard and re-pushes the list like updateWeatherCard.
     */
    override fun updateJokeOfDayCard(card: LayoutComponent) {
        val indexOfJokeCard = cards.indexOfFirst { it is JokeOfDayCard }
        cards[indexOfJokeCard] = card
        val cardsWithLine = cards.flatMap { card -> card.cardWithDivider() }.toMutableList()
        currentAdapter().update(cardsWithLine, 0)
        switchState(ScreenState.CONTENT)
    }

    /**
     * Finds the card by layout ID and ignores the call if none matches. A match must be an
     * EngagementCard, since the cast throws otherwise. Its engagement and the new counters go to
     * the coordinator.
     */
    override fun updateEngagementCardReactions(
        layoutId: String,
        reactionCounterList: List<ReactionCounter>,
    ) {
        val card = cards.find { card -> card.layout.layoutId == layoutId }
        if (card != null) {
            val engagement = (card as EngagementCard).engagement
            coordinator.onRequestUpdateEngagementBar(engagement, reactionCounterList)
        }
    }

    /**
     * Same as updateEngagementCardReactions for piece cards, whose engagement comes from
     * PieceLayout.engagement().
     */
    @Suppress("UNCHECKED_CAST")
    override fun updatePieceCardReactions(
        layoutId: String,
        reactionCounterList: List<ReactionCounter>,
    ) {
        val card = cards.find { card -> card.layout.layoutId == layoutId }
        if (card != null) {
            val engagement = (card as PieceLayout).engagement()
            coordinator.onRequestUpdateEngagementBar(engagement, reactionCounterList)
        }
    }

    override fun showErrorMessage(model: AppMessageViewModel) {
        activity?.showAppMessage(model)
    }

    override fun showDialogError(model: BottomWarningDialogWithButton.ViewModel) {
        BottomWarningDialogWithButton.with(
            model,
            onWarningButtonClickListener = { openProfileScreen() },
        ).show(requireActivity().supportFragmentManager)
    }

    /**
     * Replaces only the adapter item whose ID equals the engagement's ID; cards is left unchanged.
     */
    override fun updateEngagementBar(engagement: Engagement.ViewModel) {
        currentAdapter().update(engagement) {
            (it as LayoutMoleculeViewModel).id == engagement.id
        }
    }

    /**
     * The card must exist, since the !! throws otherwise, but a missing expandable row just
     * returns. The expanded copy keeps the collapsed row's ID and root padding, so the adapter's
     * ID match and spacing stay the same. Only the adapter item changes, and cards keeps the
     * collapsed row.
     */
    override fun expandMolecule(cardId: String, moleculeId: String) {
        val card: LayoutComponent = cards.find { it.layout.layoutId == cardId }!!
        val collapsedMolecule: LayoutMoleculeViewModel =
            card.layout.molecules
                .asSequence()
                .filter { it is ExpandableTextRow.ViewModel }.find { it.id == moleculeId } ?: return
        val expandedMolecule: LayoutMoleculeViewModel = moleculeId.let {
            (collapsedMolecule as ExpandableTextRow.ViewModel).copy(expanded = true).also { molecule ->
                molecule.id = collapsedMolecule.id
                molecule.setRootPadding(collapsedMolecule.rootPadding)
            }
        }

        currentAdapter().update(expandedMolecule) {
            (it as LayoutMoleculeViewModel).id == moleculeId
        }
    }

    /**
     * A direction of -1 checks whether the list can scroll up. When already at the top, it
     * finishes the activity instead of scrolling.
     */
    fun scrollToTopOrQuit() {
        if (binding.recyclerView.canScrollVertically(-1)) {
            binding.recyclerView.smoothScrollToPosition(0)
        } else {
            activity?.finish()
        }
    }

    override fun scrollToTop() {
        if (binding.recyclerView.canScrollVertically(-1)) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * After an error, the full loading state replaces the error screen and the spinner stays off.
     * Otherwise only the pull-to-refresh spinner is shown over the current content.
     */
    override fun showSearchingProgress() {
        if (currentState == ScreenState.ERROR) {
            binding.swipeRefreshLayout.isRefreshing = false
            switchState(ScreenState.LOADING)
        } else {
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun setLoadingNextEnded() {
        paging.isLoadingNext = false
    }

    override fun openBrainTeaser(bundle: Bundle) {
        findNavController().navigate(
            R.id.openBrainTeaser,
            bundle,
        )
    }

    override fun openNikTitanik(bundle: Bundle) {
        findNavController().navigate(
            R.id.openNikTitanik,
            bundle,
        )
    }

    override fun openPiece(bundle: Bundle) {
        findNavController().navigate(
            R.id.openPiece,
            bundle,
        )
    }

    private fun currentAdapter() =
        binding.recyclerView.adapter as CardMoleculesAdapter

    /**
     * A LOADING request is ignored while content is shown and pull-to-refresh is spinning. CONTENT
     * plus refreshing plus LOADING keeps the content, while CONTENT plus refreshing plus ERROR is
     * applied. Every accepted state is mirrored to the home activity.
     */
    override fun switchState(state: ScreenState) {
        val isRefreshing = (
            currentState == ScreenState.CONTENT &&
                binding.swipeRefreshLayout.isRefreshing
            )
        if (!(isRefreshing && state == ScreenState.LOADING)) {
            currentState = state
            activity?.asHomeActivity()?.setScreenState(state)
        }
    }

    override fun lastState() = currentState

    /**
     * Retries the same way pull-to-refresh does: re-search on search feeds, full reload otherwise.
     */
    override fun onRetryPressed() {
        when (feedType()) {
            is FeedType.SearchResults -> coordinator.search(currentSearchQuery())
            else -> coordinator.initFeedList()
        }
    }

    /**
     * Reads the text of the home activity's search field so refresh and retry repeat the last
     * typed query.
     */
    private fun currentSearchQuery() =
        activity
            ?.asHomeActivity()
            ?.searchEditText()
            ?.text
            .toString()

    override fun onSearchToolbarBackPressed() {
        view?.hideKeyboard()
        findNavController().popBackStack()
    }

    /**
     * Hides the keyboard and clears focus before searching, so the field does not keep the
     * keyboard open over the results.
     */
    override fun onSearchQuerySubmit(query: String) {
        view?.hideKeyboard()
        activity?.currentFocus?.clearFocus()
        coordinator.search(query)
    }

    /**
     * Focuses the search field first, because showSoftInput acts on the focused view. It then asks
     * for the keyboard implicitly.
     */
    private fun showKeyboard(homeActivity: HomeActivity) {
        with(homeActivity) {
            searchEditText().requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchEditText(), InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * FEED_TYPE is the argument key read by feedType(). SHOW_BOTTOM_NAVIGATION matches the literal
     * key used in onActivityCreated and openNewFeedScreen. SCROLL_JUMP_THRESHOLD is passed to the
     * FastLinearLayoutManager.
     */
    companion object {
        const val FEED_TYPE = "feed_type"
        const val SHOW_BOTTOM_NAVIGATION = "show_bottom_navigation"
        const val SCROLL_JUMP_THRESHOLD = 15
    }
}
