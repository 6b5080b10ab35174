/*
 * Shows a two-page screen, regular and sport, each page a list of card molecules in a ViewPager
 * with matching tabs, and keeps the host activity's toolbar, screen state and tracking in step
 * with the active page. onActivityCreated binds the view model to the coordinator and picks the
 * start page from the arguments. It builds the pager adapter before the tab layout, then either
 * re-renders cached pieces or starts loading. Loading runs as a state chain: Loading, then
 * DatesLoaded, which asks the coordinator for the pieces, then InitNikTitaniksLoaded, which
 * renders both pages. The shared fields nikTitanikType, regularNikTitanik and sportNikTitanik
 * decide which piece the toolbar, tracking and retry use.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.ScreenState
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.databinding.FragmentNikTitanikBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsToolbarConfiguration
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.MVVM.MVVMCommonFeaturesFragment
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikAdapter.NikTitanikViewHolder
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikViewModel.NikTitanikState
import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType.NikType
import com.welvenor.reinvent24sata.pieceLandingPage.view.model.PieceViewData
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.ImagePieceCard
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import com.welvenor.uicomponents.trackables.feed.NikTitanikRegularScreen
import com.welvenor.uicomponents.trackables.feed.NikTitanikSportScreen
import javax.inject.Inject
import javax.inject.Named

class NikTitanikFragment : MVVMCommonFeaturesFragment<NikTitanikViewModel>(), StateSwitchingView {

    /**
     * Source of the localized tab labels used by getTabName.
     */
    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var coordinator: NikTitanikCoordinator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var formatDate: FormatDate

    /**
     * Invoked from onDestroy, once the fragment itself is gone rather than only its view.
     */
    @Inject
    @field:Named("reset date services")
    lateinit var resetServices: () -> Unit

    /**
     * Set in onActivityCreated; every observer and the coordinator binding depend on it being
     * assigned first.
     */
    private lateinit var viewModel: NikTitanikViewModel
    private var _binding: FragmentNikTitanikBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Active page type; it drives the start page, toolbar content, tracking and retry, and the tab
     * listener rewrites it.
     */
    lateinit var nikTitanikType: NikType

    /**
     * Read with !! in updateToolbar, so the argument is expected whenever a piece has loaded.
     */
    private val toolbarTitle: String? by lazy { arguments?.getString(TOOLBAR_TITLE_KEY) }
    /**
     * Cached pieces live on the fragment instance, so they outlast view recreation and let
     * onActivityCreated render without reloading.
     */
    private var regularNikTitanik: PieceViewData? = null
    private var sportNikTitanik: PieceViewData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentNikTitanikBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Provider is scoped to this fragment, so a recreated view gets the same view model
        // instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NikTitanikViewModel::class.java)
        coordinator.bindViewModel(viewModel)
        observeCommonFeatures(viewModel, coordinator)

        // Any argument other than the regular category, including missing arguments, selects
        // sport; for example, null arguments give NikSport.
        nikTitanikType = if (arguments?.getString(NIK_TITANIK_TYPE) == NikType.NikRegular().category) {
            NikType.NikRegular()
        } else {
            NikType.NikSport()
        }
        // Empty placeholder toolbar until the view model's toolbar data arrives.
        showToolbar(
            title = "",
            id = null,
            commentsLabel = "",
        )
        activity?.bottomNavigationBarVisible(false)
        // Adapter must be set before initTabLayout, because TabLayoutMediator.attach reads the
        // pager's adapter.
        initAdapter()
        initTabLayout()
        observeViewModel()
        // With both pieces cached the pages refill at once; otherwise the load chain starts with
        // the dates for the active category.
        if (regularNikTitanik != null && sportNikTitanik != null) {
            render(regularNikTitanik!!, sportNikTitanik!!)
        } else {
            coordinator.requestInitDates(nikTitanikType.category)
        }
    }

    private fun initAdapter() {
        // A new adapter is built for each view, holding two pages with their own
        // CardMoleculesAdapter and layout manager; card interactions from both go to the
        // coordinator.
        binding.viewPager.adapter = NikTitanikAdapter()
        getCurrentAdapter()
            .setItem(
                listOf(
                    NikTitanikViewHolder.RecyclerViewPage(
                        adapter =
                        CardMoleculesAdapter(onMoleculeInteraction = {
                            coordinator.onInteraction(it)
                        }),
                        layoutManager = LinearLayoutManager(context),
                    ),
                    NikTitanikViewHolder.RecyclerViewPage(
                        adapter =
                        CardMoleculesAdapter(onMoleculeInteraction = {
                            coordinator.onInteraction(it)
                        }),
                        layoutManager = LinearLayoutManager(context),
                    ),
                ),
            )

        // Page 0 is regular and page 1 is sport, the same mapping the tab listener and mediator
        // use by position.
        binding.viewPager.setCurrentItem(
            when (nikTitanikType) {
                is NikType.NikRegular -> 0
                is NikType.NikSport -> 1
            },
            false, // Disable animation.
        )
    }

    // Operations on tabLayout and tabItems begin.
    private fun initTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(
            object : OnTabSelectedListener {
                // Switching tabs sets the active type, restyles the selected label and then
                // refreshes toolbar and tracking for the new page.
                override fun onTabSelected(tab: Tab?) {
                    tab?.run {
                        if (position == 0) {
                            nikTitanikType = NikType.NikRegular()
                            text = getTabName(
                                textType = NikType.NikRegular(),
                                currentActive = nikTitanikType,
                            )
                        } else {
                            nikTitanikType = NikType.NikSport()
                            text = getTabName(
                                textType = NikType.NikSport(),
                                currentActive = nikTitanikType,
                            )
                        }

                        updateToolbar()
                        trackScreenChange()
                    }
                }

                // The tab being left is recolored as inactive: leaving tab 0 sets the type to
                // sport, so getTabName(regular, sport) returns the black52 color.
                override fun onTabUnselected(tab: Tab?) {
                    tab?.run {
                        if (position == 0) {
                            nikTitanikType = NikType.NikSport()
                            text = getTabName(
                                textType = NikType.NikRegular(),
                                currentActive = nikTitanikType,
                            )
                        } else {
                            nikTitanikType = NikType.NikRegular()
                            text = getTabName(
                                textType = NikType.NikSport(),
                                currentActive = nikTitanikType,
                            )
                        }
                    }
                }

                // Reselecting the current tab changes nothing.
                override fun onTabReselected(tab: Tab?) = Unit
            },
        )

        // Gives each tab its first label by position, colored against the type active at attach
        // time; the listener keeps the colors current afterwards.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = getTabName(
                    textType = NikType.NikRegular(),
                    currentActive = nikTitanikType,
                )
            } else {
                tab.text = getTabName(
                    textType = NikType.NikSport(),
                    currentActive = nikTitanikType,
                )
            }
        }.attach()
    }

    /**
     * Any type other than sport gets the daily label; the text is userActionBlue when textType
     * equals currentActive under ==, otherwise black52.
     */
    private fun getTabName(textType: NikType, currentActive: NikType): CharSequence {
        val text = when (textType) {
            is NikType.NikSport -> dictionary.getString(R.string.niktitanik_tab_sport_caricature)
            else -> dictionary.getString(R.string.niktitanik_tab_daily_caricature)
        }

        // Wraps the label in the lab grotesque style at 14dp text size and 40dp line height, and
        // returns the styled CharSequence.
        return PreFormattedText(
            text,
            labGrotesque.conf(
                textColor = if (textType == currentActive) {
                    colors.userActionBlue
                } else {
                    colors.black52
                },
                textSize = 14.dp,
                lineHeight = 40.dp,
            ),
        ).formattedValue
    }

    // Operations on tabLayout and tabItems end.

    private fun observeViewModel() {
        // All observers use viewLifecycleOwner, so they stop at onDestroyView, before binding is
        // cleared.
        viewModel.commentCard.observe(viewLifecycleOwner, ::updateCommentCard)
        viewModel.engagement.observe(viewLifecycleOwner, ::updateReactions)
        viewModel.toolbar.observe(viewLifecycleOwner) {
            showToolbar(
                title = it.title,
                id = it.id,
                commentsLabel = it.commentsLabel,
            )
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showError()
        }
        viewModel.expandMolecule.observe(viewLifecycleOwner, ::expandMolecule)
        viewModel.showErrorDialog.observe(viewLifecycleOwner, ::showDialogError)
        // Loading shows the spinner; only render switches the screen back to content.
        viewModel.nikTitanikState.observe(viewLifecycleOwner) {
            when (it) {
                is NikTitanikState.Loading -> {
                    switchState(ScreenState.LOADING)
                }
                is NikTitanikState.DatesLoaded -> {
                    // Dates alone show nothing; they trigger the second request for both pieces.
                    coordinator.requestInitNikTitaniks()
                }
                is NikTitanikState.InitNikTitaniksLoaded -> {
                    // First full load fills both pages, then tracks the page that is active.
                    render(it.regularNikTitanik, it.sportNikTitanik)
                    trackScreenChange()
                }
                is NikTitanikState.NikTitanikChanged -> {
                    render(it.nikTitanik)
                    trackScreenChange()
                }
            }
        }
    }

    // Update of a specific list item, identified by the parentId and moleculeId, happens
    // here for animation purposes.
    private fun expandMolecule(expandMoleculeData: NikTitanikViewModel.ExpandMoleculeData) {
        // Looks up the parent layout by parentId, then the molecule by moleculeId, and casts it to
        // an expandable text row.
        getCurrentAdapter().run {
            val expandableTextRowViewModel =
                find(expandMoleculeData.parentId)?.layout?.molecules?.find {
                    it.id == expandMoleculeData.moleculeId
                } as ExpandableTextRow.ViewModel
            // copy() only carries constructor properties, so rootPadding is set again to keep the
            // row's padding.
            val updatedExpanedMolecule =
                expandableTextRowViewModel.copy(
                    expanded = true,
                ).also {
                    it.rootPadding = expandableTextRowViewModel.rootPadding
                }
            // Replaces only the molecule with the matching id, so the list can animate that one
            // row.
            update(updatedExpanedMolecule) {
                (it as LayoutMoleculeViewModel).id == expandableTextRowViewModel.id
            }
        }
    }

    /**
     * Shows the content container, then fills each page in turn.
     */
    private fun render(
        regularnikTitanikViewData: PieceViewData,
        sportNikTitanikViewData: PieceViewData,
    ) {
        binding.linearLayout.visible(true)
        render(regularnikTitanikViewData)
        render(sportNikTitanikViewData)
    }

    private fun render(nikTitanikViewData: PieceViewData) {
        // The piece's own type picks the page and the cache field; other types are ignored, but
        // toolbar and content state still update, so a pair render does both twice.
        when (nikTitanikViewData.piece.type) {
            is NikType.NikRegular -> {
                getCurrentAdapter().setRegularNikTitanik(nikTitanikViewData.items)
                regularNikTitanik = nikTitanikViewData
            }

            is NikType.NikSport -> {
                getCurrentAdapter().setSportNikTitanik(nikTitanikViewData.items)
                sportNikTitanik = nikTitanikViewData
            }
            else -> {}
        }

        updateToolbar()
        switchState(ScreenState.CONTENT)
    }

    /**
     * Tracks the active page only once its piece has a currentDate, sending both the raw API date
     * string and the formatted date.
     */
    private fun trackScreenChange() {
        when (nikTitanikType) {
            is NikType.NikRegular -> {
                regularNikTitanik?.piece?.currentDate?.let { currentDate ->
                    coordinator.trackScreenOpened(
                        trackable = NikTitanikRegularScreen(
                            apiDate = currentDate.string,
                            date = formatDate.toDate(currentDate),
                        ),
                    )
                }
            }

            is NikType.NikSport -> {
                sportNikTitanik?.piece?.currentDate?.let { currentDate ->
                    coordinator.trackScreenOpened(
                        trackable = NikTitanikSportScreen(
                            apiDate = currentDate.string,
                            date = formatDate.toDate(currentDate),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Both pages live in one adapter, so this is the pager's adapter, not the visible page; the
     * cast depends on initAdapter having run.
     */
    private fun getCurrentAdapter(): NikTitanikAdapter {
        return binding.viewPager.adapter as NikTitanikAdapter
    }

    /**
     * Errors are shown by the host activity, not by this fragment's layout.
     */
    private fun showError() {
        activity?.asHomeActivity()?.setScreenState(ScreenState.ERROR)
    }

    override fun switchState(state: ScreenState) {
        activity?.asHomeActivity()?.setScreenState(state)
    }

    /**
     * Content is reported as the state to return to.
     */
    override fun lastState() = ScreenState.CONTENT

    /**
     * Retry restarts the whole chain from the dates for the active category.
     */
    override fun onRetryPressed() {
        coordinator.requestInitDates(nikTitanikType.category)
    }

    /**
     * Runs when the fragment is destroyed, not on view recreation from the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetServices.invoke()
    }

    /**
     * Drops the binding so no views are held after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A title equal to "Vijesti" is shown as "News"; null title or label becomes an empty string;
     * back pops the nav stack; the comments action only fires when an id is present.
     */
    private fun showToolbar(
        title: CharSequence?,
        id: String?,
        commentsLabel: CharSequence?,
    ) {
        val updatedTitle = if (title == "Vijesti") {
            "News"
        } else {
            title
        }
        activity?.updateToolbar(
            ArticleDetailsToolbarConfiguration(
                context = requireContext(),
                commentsLabel = commentsLabel ?: "",
                backAction = {
                    findNavController().popBackStack()
                },
                commentsAction = {
                    id?.also {
                        coordinator.onInteraction(OpenPieceCommentsInteraction(id, false))
                    }
                },
                title = updatedTitle ?: "",
            ),
        )
    }

    /**
     * Uses the cached piece of the active type; if it hasn't loaded yet, no request is made.
     */
    private fun updateToolbar() {
        when (nikTitanikType) {
            is NikType.NikRegular -> {
                regularNikTitanik?.piece?.also {
                    coordinator.onRequestUpdateNikTitanikToolbar(
                        toolbarTitle = toolbarTitle!!,
                        commentCount = it.commentCount,
                        id = it.id,
                    )
                }
            }

            is NikType.NikSport -> {
                sportNikTitanik?.piece?.also {
                    coordinator.onRequestUpdateNikTitanikToolbar(
                        toolbarTitle = toolbarTitle!!,
                        commentCount = it.commentCount,
                        id = it.id,
                    )
                }
            }
        }
    }

    /**
     * Finds the card by layout id as a nullable ImagePieceCard; a missing card is skipped, a found
     * one has its engagement passed on with the new counters.
     */
    override fun updatePieceCardReactions(
        layoutId: String,
        reactionCounterList: List<ReactionCounter>,
    ) {
        val nikTitanikCard = getCurrentAdapter().find(layoutId) as ImagePieceCard?
        nikTitanikCard?.let { card ->
            coordinator.onRequestUpdateNikTitanikCardReactions(
                engagement = card.engagement,
                reactionCounterList = reactionCounterList,
            )
        }
    }

    /**
     * The dialog button opens the profile screen.
     */
    override fun showDialogError(viewModel: BottomWarningDialogWithButton.ViewModel) {
        BottomWarningDialogWithButton.with(
            viewModel = viewModel,
            onWarningButtonClickListener = {
                openProfileScreen()
            },
        ).show(requireActivity().supportFragmentManager)
    }

    /**
     * Opens profile as a new screen that closes after the profile fetch.
     */
    private fun openProfileScreen() {
        findNavController().navigate(
            R.id.action_nikTitanikFragment_to_profile_graph,
            bundleOf(
                "start_as_new_screen" to true,
                "after_profile_fetch_action" to ProfileFragment.AfterProfileFetchAction.CLOSE,
            ),
        )
    }

    /**
     * Only items that are comment cards get their engagement bar updated; any other match is
     * ignored.
     */
    override fun updateCommentReactions(reactions: Reactions) {
        getCurrentAdapter().find(reactions.commentId)?.let { viewModel ->
            if (viewModel is CommentCard) {
                coordinator.onRequestUpdateCommentEngagementBar(
                    reactions = reactions,
                    commentCard = viewModel,
                )
            }
        }
    }

    /**
     * Replaces the engagement molecule whose id matches the new one.
     */
    private fun updateReactions(engagement: Engagement.ViewModel) {
        getCurrentAdapter().update(engagement) {
            (it as LayoutMoleculeViewModel).id == engagement.id
        }
    }

    /**
     * Only the comment's engagement part is swapped, matched by that part's id.
     */
    private fun updateCommentCard(commentCard: CommentCard) {
        getCurrentAdapter().update(commentCard.commentEngagement) {
            (it as LayoutMoleculeViewModel).id == commentCard.commentEngagement.id
        }
    }

    /**
     * Argument keys read in onActivityCreated and by the toolbarTitle delegate.
     */
    companion object {
        const val NIK_TITANIK_TYPE = "nikTitanikType"
        const val TOOLBAR_TITLE_KEY = "toolbarTitle"
    }
}
