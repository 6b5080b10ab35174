/*
 * Shows one daily sudoku or crossword, chosen by the fragment arguments, inside a single embedded
 * web view that can show either the playable game or a purchase template. After the view model is
 * created in onActivityCreated and handed to the coordinator, the button listeners and LiveData
 * observers send user actions to the coordinator and render whatever the view model emits. The
 * state stream moves from dates loading, to dates loaded (which asks for the initial teaser), to
 * content, where the template decides between game, template page or nothing. The web view and
 * view binding live only between view creation and onDestroyView, while brainTeaser outlives the
 * view and decides how a recreated view reloads.
 */
package com.welvenor.reinvent24sata.brainTeasers.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ScreenState
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.base.R
import com.welvenor.base.core.utils.showEmailProvider
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.actionWithIcon
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.databinding.FragmentBrainTeaserBinding
import com.welvenor.base.inapppurchase.Product
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.entities.BrainTeaser
import com.welvenor.reinvent24sata.brainTeasers.view.models.ArrowButtonsViewData
import com.welvenor.reinvent24sata.brainTeasers.view.models.BrainTeaserTextsViewData
import com.welvenor.reinvent24sata.brainTeasers.view.models.BrainTeaserViewState
import com.welvenor.reinvent24sata.brainTeasers.view.models.PianoTemplate
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.models.EmailContentParams

import javax.inject.Inject
import javax.inject.Named

class BrainTeaserFragment : BaseFragment(), StateSwitchingView {
    /**
     * Created anew in each onActivityCreated, added to pianoContainer and removed again in
     * onDestroyView; both the game and the purchase template are loaded into this same instance.
     */
    lateinit var pianoWebView: PianoWebViewCard.PianoWebView

    @Inject
    lateinit var coordinator: com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserCoordinator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @Named("reset date services")
    lateinit var resetServices: () -> Unit

    private val toolbarTitle: String? by lazy {
        arguments?.getString(TOOLBAR_TITLE_KEY)
    }

    /**
     * Any argument other than the sudoku value, including a missing one, gives CROSSWORD.
     */
    private val gameType: GameType by lazy {
        if (arguments?.getString(GAME_TYPE) == GameType.SUDOKU.value) GameType.SUDOKU else GameType.CROSSWORD
    }

    /**
     * Set on each Content state and kept across view recreation, so its presence tells
     * onActivityCreated whether a teaser was already loaded in this fragment instance.
     */
    private lateinit var brainTeaser: BrainTeaser

    private lateinit var viewModel: com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserViewModel

    private var _binding: FragmentBrainTeaserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    internal val binding: FragmentBrainTeaserBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBrainTeaserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is created and given to the coordinator before listeners, observers and
        // the first request, so every click and emission is routed through the same pair.
        viewModel = ViewModelProvider(this, viewModelFactory)[com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserViewModel::class.java]
        coordinator.bindViewModel(viewModel)
        setToolbar()
        activity?.bottomNavigationBarVisible(false)
        setupListeners()
        observeViewModel()
        // A first open loads the date list; a returning view (for example after back navigation)
        // asks only for the current teaser again.
        if (!::brainTeaser.isInitialized) {
            coordinator.requestBrainTeaserDates(gameTypeKey())
        } else {
            coordinator.requestCurrentBrainTeaser()
        }

        // The click callback is empty; page events are handled through the web view clients set in
        // renderPianoWebViewFor.
        pianoWebView = PianoWebViewCard.PianoWebView(requireContext()) { }

        binding.pianoContainer.addView(pianoWebView)
    }

    /**
     * These keys go to requestBrainTeaserDates, both on first load and on retry.
     */
    private fun gameTypeKey(): String = when (gameType) {
        GameType.SUDOKU -> "sudoku"
        GameType.CROSSWORD -> "krizaljke-mobile"
    }

    private fun setupListeners() {
        binding.getNextButton.setOnClickListener { coordinator.requestNextBrainTeaser() }
        binding.getPreviousButton.setOnClickListener { coordinator.requestPreviousBrainTeaser() }
        binding.randomBrainTeaserButton.setOnClickListener { coordinator.requestRandomBrainTeaser() }
        binding.moreBrainTeaserButton.setOnClickListener { coordinator.requestMoreDatesFragment(gameType) }
    }

    private fun observeViewModel() {
        viewModel.arrowsViewData.observe(viewLifecycleOwner) { renderArrows(it) }
        viewModel.emailProviderContent.observe(viewLifecycleOwner) { showEmailProvider(it) }
        viewModel.showMoreDatesFragment.observe(viewLifecycleOwner) { openMoreDatesFragment(it) }
        viewModel.error.observe(viewLifecycleOwner) { switchState(ScreenState.ERROR) }
        viewModel.successMessage.observe(viewLifecycleOwner) { showMessage(it) }
        // DatesLoading shows the loading screen, DatesLoaded triggers the initial teaser request,
        // and Content stores the teaser and renders it; any other state is ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is BrainTeaserViewState.DatesLoading) {
                switchState(ScreenState.LOADING)
            } else if (state == BrainTeaserViewState.DatesLoaded) {
                coordinator.requestInitBrainTeaser(gameType)
            } else if (state is BrainTeaserViewState.Content) {
                brainTeaser = state.brainTeaser
                renderStaticTexts(state.brainTeaserTextsViewData)
                // Hidden plays the game, Shown loads the template at its url, and Empty leaves the
                // current web content untouched.
                when (val pianoTemplate = state.pianoTemplate) {
                    PianoTemplate.Hidden -> {
                        // Game-opened tracking fires only when the game itself is shown, not for
                        // the template.
                        coordinator.trackGameOpened(gameType, state.brainTeaser.date)
                        renderGame(state.dateText, brainTeaser)
                    }
                    is PianoTemplate.Shown -> {
                        renderPiano(state.dateText, pianoTemplate.url)
                    }
                    PianoTemplate.Empty -> Unit
                }
            }
        }
        viewModel.openProfileScreen.observe(viewLifecycleOwner) { authenticateUser() }
        viewModel.purchaseConsumable.observe(viewLifecycleOwner) { purchaseConsumable(it) }
        viewModel.purchaseSubscription.observe(viewLifecycleOwner) { purchaseSubscription(it) }
        viewModel.initPiano.observe(viewLifecycleOwner) { coordinator.initBrainTeaserExperience(gameType, it) }
        // Reloads the purchase experience for the game url of the last teaser received in a
        // Content state.
        viewModel.refreshPiano.observe(viewLifecycleOwner) { coordinator.initBrainTeaserExperience(gameType, brainTeaser.gameUrl) }
    }

    private fun renderStaticTexts(staticTexts: BrainTeaserTextsViewData) {
        binding.moreBrainTeaserButton.setText(staticTexts.moreBrainTeasersText.formattedValue)
        binding.moreBrainTeaserButton.setRippleEffectBackground(borderless = false)
        binding.randomBrainTeaserButton.setText(staticTexts.randomBrainTeaserText.formattedValue)
        binding.randomBrainTeaserButton.setRippleEffectBackground(borderless = false)
        binding.thanksForPlayingTextView.apply {
            // The link handler is attached before the text is assigned, and LinkMovementMethod
            // makes the link spans in that text respond to taps.
            staticTexts.thanksForPlayingText.linkInteractionHandler = {
                coordinator.onMoleculeInteraction(it)
            }
            movementMethod = LinkMovementMethod.getInstance()
            text = staticTexts.thanksForPlayingText.formattedValue
        }
    }

    private fun showEmailProvider(it: EmailContentParams) = Intent().showEmailProvider(requireContext(), it)

    /**
     * Shows the random, more and thanks views and loads the teaser's game url, with the view model
     * exposed to page script as the JS interface.
     */
    private fun renderGame(date: PreFormattedText?, brainTeaser: BrainTeaser) {
        toggleGameOptions(true)
        binding.dateTextView.text = date?.formattedValue
        renderPianoWebViewFor(
            PianoWebViewCard.PianoWebView.ViewModel(
                url = brainTeaser.gameUrl,
                jsInterface = viewModel
            )
        )
    }

    /**
     * Hides the game options, loads the template url under a yellow header that shows a crossword
     * or sudoku image, then asks the coordinator to restore purchases for this activity.
     */
    private fun renderPiano(date: PreFormattedText?, url: String) {
        toggleGameOptions(false)
        binding.dateTextView.text = date?.formattedValue

        val gamePlaceholderImageResource =
            if (gameType == GameType.CROSSWORD) {
                R.drawable.ic_brain_teaser_crosswords
            } else {
                R.drawable.ic_brain_teaser_sudoku
            }

        val image = Image.Local(gamePlaceholderImageResource)
        renderPianoWebViewFor(
            PianoWebViewCard.PianoWebView.ViewModel(
                url = url,
                jsInterface = viewModel,
                headerImage = image,
                headerBackgroundColor = colors.piecesYellowBackground,
                horizontalWebViewMargin = 16.getDp()
            )
        )
        coordinator.restorePurchases(requireActivity())
    }

    private fun toggleGameOptions(enabled: Boolean) {
        binding.randomBrainTeaserButton.visible(enabled)
        binding.moreBrainTeaserButton.visible(enabled)
        binding.thanksForPlayingTextView.visible(enabled)
    }

    /**
     * Loads in two passes: when the first load finishes, the client is swapped for one that shows
     * content, and the same model is bound again, so the content screen appears only after the
     * second load completes.
     */
    private fun renderPianoWebViewFor(pianoViewModel: PianoWebViewCard.PianoWebView.ViewModel) {
        initWebView()
        pianoWebView.webViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                pianoWebView.webViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        switchState(ScreenState.CONTENT)
                        // Uses the nullable binding because the page can finish after
                        // onDestroyView has cleared it.
                        _binding?.scrollView?.visible()
                    }
                })
                pianoWebView.bind(pianoViewModel)
            }
        })
        pianoWebView.bind(pianoViewModel)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Resets to a plain client first so a handler left from an earlier render does not run for
        // this load.
        pianoWebView.webViewClient(WebViewClient())
        pianoWebView.webViewSettings().apply {
            // Scripts and DOM storage are enabled so the game and template pages can run and talk
            // to the JS interface.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        pianoWebView.apply {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
        }
    }

    private fun renderArrows(arrowButtonsViewData: ArrowButtonsViewData) {
        // Both arrows are asserted non-null, so the view model must always emit both buttons.
        setArrowButton(binding.getNextButton, arrowButtonsViewData.nextArrowButton!!)
        setArrowButton(binding.getPreviousButton, arrowButtonsViewData.previousArrowButton!!)
    }

    private fun setArrowButton(arrow: AppCompatImageView, arrowViewData: ArrowButtonsViewData.ArrowButton) {
        // The first call always applies because the tag starts unset; later calls redraw only when
        // enabled changes, e.g. enabled true then true again skips, true then false redraws.
        if (arrow.isEnabled != arrowViewData.isEnabled || arrow.tag != ARROW_TAG) {
            arrow.apply {
                isEnabled = arrowViewData.isEnabled
                setImageResource(arrowViewData.resource)
                tag = ARROW_TAG
                setRippleEffectBackground(borderless = false)
            }
        }
    }

    private fun authenticateUser() {
        // Opens the profile graph as a new screen that closes itself once the profile has been
        // fetched.
        findNavController().navigate(
            R.id.action_brainTeaserFragment_to_profile_graph,
            bundleOf(
                "start_as_new_screen" to true,
                "after_profile_fetch_action" to ProfileFragment.AfterProfileFetchAction.CLOSE
            )
        )
    }

    fun purchaseConsumable(product: Product) {
        coordinator.purchaseConsumable(product, requireActivity())
    }

    fun purchaseSubscription(product: Product) {
        coordinator.purchaseSubscription(product, requireActivity())
    }

    private fun showMessage(messageViewModel: AppMessageViewModel) {
        activity?.showAppMessage(messageViewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the purchase flow
            33333 -> {
                // The request and result codes and the data are forwarded unchanged to the
                // coordinator.
                coordinator.passResultToPurchaseService(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroyView() {
        // The web view is detached while the binding still exists, so the next view can add the
        // new instance to a fresh container.
        binding.pianoContainer.removeView(pianoWebView)
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetServices()
    }

    private fun openMoreDatesFragment(bundle: Bundle) {
        findNavController().navigate(R.id.showChoseDateFragment, bundle)
    }

    private fun setToolbar() {
        // Without a title argument the toolbar is left as it is.
        toolbarTitle?.let { title ->
            activity?.updateToolbar(
                object : AppToolbarConfiguration(
                    leftView = context?.backIcon {
                        // The back icon pops this fragment off the navigation back stack.
                        findNavController().popBackStack()
                    },
                    centerView = context?.actionWithIcon(
                        actionIcon = R.drawable.ic_plus_label,
                        label = title.toolbarTitle()
                    ) { },
                    titleInCenter = true
                ) {}
            )
        }
    }

    /**
     * Styles the title black at 14 dp text size with 16 dp line height.
     */
    private fun String.toolbarTitle(): CharSequence =
        PreFormattedText(
            text = this,
            styleConfig = tazBlack.conf(
                textColor = colors.black100,
                textSize = 14.getDp(),
                lineHeight = 16.getDp()
            )
        ).formattedValue

    override fun switchState(state: ScreenState) {
        // Screen states are shown by the home activity, so nothing changes if the host is not that
        // activity.
        activity?.asHomeActivity()?.setScreenState(state)
    }

    /**
     * Always reports CONTENT regardless of the state last set.
     */
    override fun lastState(): ScreenState = ScreenState.CONTENT
    override fun onRetryPressed() {
        // Retry restarts from the date list, the same path as a first open.
        coordinator.requestBrainTeaserDates(gameTypeKey())
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on every resume, including returns from other screens.
        coordinator.trackScreenOpened(gameType)
    }

    companion object {
        /**
         * Argument keys read by the lazy toolbarTitle and gameType properties.
         */
        const val TOOLBAR_TITLE_KEY = "toolbarTitle"
        const val GAME_TYPE = "gameType"
        /**
         * Tag value that marks an arrow as already styled by setArrowButton.
         */
        const val ARROW_TAG = 1
    }
}
