/*
 * Shows one piece as a scrolling list of cards and keeps the host activity's toolbar and screen
 * state in step with it. onActivityCreated binds the view model to the coordinator and either
 * re-renders a cached piece or asks the coordinator for dates by type. The pieceState observer
 * then chains the load steps: Loading shows a spinner, DatesLoaded requests a piece, and
 * PieceChanged stores the cards, renders them and asks the coordinator for toolbar data, which
 * returns through the toolbar observer. Reaction, comment and expand events replace single
 * molecules in the adapter, matched by id against the stored cards.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.android.common.utils.models.Date
import com.welvenor.android.common.view.ScreenState
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.databinding.FragmentPieceBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsToolbarConfiguration
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.MVVM.MVVMCommonFeaturesFragment
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceCategoryToTypeMapper
import com.welvenor.reinvent24sata.pieceLandingPage.view.model.PieceViewData
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.bottomDialogWithButton.BottomWarningDialogWithButton
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.PieceLayout
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import javax.inject.Inject
import javax.inject.Named

class LandingPagePieceFragment : MVVMCommonFeaturesFragment<LandingPagePieceViewModel>(), StateSwitchingView {
    /**
     * Forwards the state to the host activity; nothing happens when the fragment is detached or
     * asHomeActivity yields null.
     */
    override fun switchState(state: ScreenState) {
        activity?.asHomeActivity()?.setScreenState(state = state)
    }

    override fun lastState() = ScreenState.CONTENT

    private var _binding: FragmentPieceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is nulled afterwards;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * The three arguments are read lazily on first use and are null when the key is absent.
     */
    private val toolbarTitle by lazy { arguments?.getString(TOOLBAR_TITLE_KEY) }
    private val type by lazy { arguments?.getString(PIECE_TYPE) }
    private val date by lazy { arguments?.get(PIECE_DATE) as Date? }
    private lateinit var viewModel: LandingPagePieceViewModel
    /**
     * Kept on the fragment rather than the view, so after the view is recreated onActivityCreated
     * renders this instead of reloading.
     */
    private var pieceViewData: PieceViewData? = null
    /**
     * Raw components from the last PieceChanged, used only for layout-id lookups; render does not
     * update this list.
     */
    private var cards: MutableList<LayoutComponent> = mutableListOf()
    private lateinit var adapter: CardMoleculesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPieceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist before the coordinator is bound and before observeViewModel
        // subscribes to it.
        viewModel = ViewModelProvider(this, viewModelFactory)[LandingPagePieceViewModel::class.java]
        coordinator.bindViewModel(viewModel)
        observeCommonFeatures(viewModel, coordinator)

        // Starts with an empty toolbar and no piece id, so the comments button does nothing until
        // the toolbar observer delivers real data.
        showToolbar("", "")
        activity?.bottomNavigationBarVisible(false)
        initAdapter()
        observeViewModel()
        // With a cached piece the load chain is skipped; otherwise it begins with the dates
        // request.
        pieceViewData?.let {
            render(it)
        } ?: coordinator.requestInitDates(type.orEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset runs in onDestroy, not onDestroyView, so the date services outlive view
        // recreation.
        resetServices()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showToolbar(title: CharSequence?, commentsLabel: CharSequence?, pieceId: String? = null) {
        // Only the exact title "Vijesti" is replaced with "News"; any other title, including null,
        // passes through unchanged.
        val updatedTitle = if (title == "Vijesti") "News" else title
        val toolbarConfiguration = ArticleDetailsToolbarConfiguration(
            context = requireContext(),
            backAction = { findNavController().popBackStack() },
            commentsAction = {
                pieceId?.let {
                    // Runs only when a piece id was supplied.
                    coordinator.onInteraction(OpenPieceCommentsInteraction(pieceId, false))
                }
            },
            commentsLabel = commentsLabel ?: "",
            title = updatedTitle ?: ""
        )
        activity?.updateToolbar(toolbarConfiguration)
    }

    private fun initAdapter() {
        // Every molecule interaction from the list goes straight to the coordinator.
        adapter = CardMoleculesAdapter(
            onMoleculeInteraction = { interaction -> coordinator.onInteraction(interaction) }
        )
        binding.recyclerView.addItemDecoration(CardItemDecoration())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.commentCard.observe(viewLifecycleOwner) { commentCard ->
            updateCommentCard(commentCard!!)
        }

        viewModel.engagement.observe(viewLifecycleOwner) { engagement ->
            updateReactions(engagement!!)
        }

        viewModel.toolbar.observe(viewLifecycleOwner) { data ->
            showToolbar(data.title, data.commentsLabel, data.id)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showError()
        }

        viewModel.expandMolecule.observe(viewLifecycleOwner) {
            expandMolecule(it)
        }

        viewModel.showErrorDialog.observe(viewLifecycleOwner) {
            showDialogError(it)
        }

        viewModel.pieceState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LandingPagePieceViewModel.PieceState.Loading -> {
                    switchState(ScreenState.LOADING)
                }
                is LandingPagePieceViewModel.PieceState.DatesLoaded -> {
                    // With both date and type set, the type is mapped and that date's piece is
                    // requested; if either is missing, the initial pieces for the type are
                    // requested, with a null type sent as an empty string.
                    if (date != null && type != null) coordinator.requestPieceAtDate(
                        pieceCategoryToTypeMapper.map(type!!),
                        date!!
                    ) else coordinator.requestInitPieces(type.orEmpty())
                }
                is LandingPagePieceViewModel.PieceState.PieceChanged -> {
                    // Cards are stored before rendering so later lookups by layout id see the new
                    // piece.
                    cards = state.piece.items.toMutableList()
                    render(state.piece)
                    // The coordinator answers through viewModel.toolbar, which calls showToolbar
                    // with the title, comment count label and piece id.
                    updateToolbar(state.piece)
                }
            }
        }
    }

    private fun updateToolbar(piece: PieceViewData) {
        // Requires the TOOLBAR_TITLE_KEY argument; without it this throws.
        coordinator.onRequestUpdateToolbar(
            toolbarTitle!!,
            piece.piece.commentCount,
            piece.piece.id
        )
    }

    private fun render(pieceViewData: PieceViewData) {
        this.pieceViewData = pieceViewData
        // Each component expands to its card plus divider, and the lists are flattened, so two
        // components give one flat list for the adapter.
        val cards = pieceViewData.items.map(LayoutComponent::cardWithDivider).flatten()
        adapter.update(cards)
        switchState(ScreenState.CONTENT)
    }

    private fun updateReactions(engagement: Engagement.ViewModel) {
        // The predicate picks the list item whose molecule id equals the engagement id; it casts
        // every item it checks to LayoutMoleculeViewModel.
        adapter.update(
            viewModel = engagement,
            predicate = { item -> (item as LayoutMoleculeViewModel).id == engagement.id }
        )
    }

    private fun updateCommentCard(commentCard: CommentCard) {
        adapter.update(
            viewModel = commentCard.commentEngagement,
            predicate = { item -> (item as LayoutMoleculeViewModel).id == commentCard.commentEngagement.id }
        )
    }

    override fun updateCommentReactions(reactions: Reactions) {
        // Comment ids are matched against layout ids; a missing card or one that is not a
        // CommentCard is ignored.
        when (val card = cards.firstOrNull { it.layout.layoutId == reactions.commentId }) {
            is CommentCard -> {
                coordinator.onRequestUpdateCommentEngagementBar(reactions, card)
            }
            else -> Unit
        }
    }

    override fun updatePieceCardReactions(layoutId: String, reactionCounterList: List<ReactionCounter>) {
        // When no card has this layout id nothing is requested; a match is cast to PieceLayout to
        // read its engagement.
        cards.firstOrNull { it.layout.layoutId == layoutId }?.let { card ->
            val engagement = (card as PieceLayout).engagement()
            coordinator.onRequestUpdatePieceCardReactions(engagement, reactionCounterList)
        }
    }

    private fun expandMolecule(expandMoleculeData: LandingPagePieceViewModel.ExpandMoleculeData) {
        // The molecule is looked up inside the card whose layout id matches the parent id
        val moleculeToExpand = cards.firstOrNull { expandMoleculeData.parentId == it.layout.layoutId }?.layout?.molecules?.firstOrNull {
            it.id == expandMoleculeData.moleculeId
        } as ExpandableTextRow.ViewModel

        // rootPadding is assigned from the original after copy so the expanded row keeps the same
        // padding.
        val expandedMolecule = moleculeToExpand.copy(expanded = true).also {
            it.rootPadding = moleculeToExpand.rootPadding
        }

        // The expanded copy replaces the item with the original molecule id.
        adapter.update(
            viewModel = expandedMolecule,
            predicate = { item -> (item as LayoutMoleculeViewModel).id == moleculeToExpand.id }
        )
    }

    override fun showDialogError(viewModel: BottomWarningDialogWithButton.ViewModel) {
        // The dialog's button opens the profile screen; the dialog is shown on the activity's
        // fragment manager.
        BottomWarningDialogWithButton.with(viewModel) {
            openProfileScreen()
        }.show(requireActivity().supportFragmentManager)
    }

    private fun openProfileScreen() {
        // The profile graph is opened as a new screen and told to close after its profile fetch.
        findNavController().navigate(
            R.id.action_nikTitanikFragment_to_profile_graph,
            bundleOf(
                "start_as_new_screen" to true,
                "after_profile_fetch_action" to ProfileFragment.AfterProfileFetchAction.CLOSE
            )
        )
    }

    private fun showError() {
        activity?.asHomeActivity()?.setScreenState(state = ScreenState.ERROR)
    }

    /**
     * Retry restarts the whole chain from the dates request, as a first load without a cached
     * piece does.
     */
    override fun onRetryPressed() {
        coordinator.requestInitDates(type.orEmpty())
    }

    /**
     * Argument keys read by the lazy properties above.
     */
    companion object {
        const val PIECE_TYPE = "pieceType"
        const val PIECE_DATE = "pieceDate"
        const val TOOLBAR_TITLE_KEY = "toolbarTitle"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var coordinator: LandingPagePieceCoordinator

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var formatDate: FormatDate

    @Inject
    @Named("reset date services")
    lateinit var resetServices: () -> Unit

    @Inject
    lateinit var pieceCategoryToTypeMapper: PieceCategoryToTypeMapper
}
