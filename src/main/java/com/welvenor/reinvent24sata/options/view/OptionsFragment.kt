/*
 * Shows the options list and implements the View contract, mostly as navigation-controller calls.
 * On view creation it sets the toolbar, restores the last screen state on the host activity, wires
 * a CardMoleculesAdapter whose clicks go to the coordinator, and binds the coordinator. Loaded
 * components are kept in items, which outlives the view, so a recreated view redraws from that
 * cache instead of loading again. Screen states pass through switchState into lastState for the
 * same reason.
 */
package com.welvenor.reinvent24sata.options.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.databinding.OptionsFragmentBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.switchTab
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.options.SectionOption
import com.welvenor.uicomponents.trackables.options.OptionsScreen
import javax.inject.Inject

class OptionsFragment : BaseFragment(), OptionsContract.View {

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var coordinator: OptionsContract.Coordinator

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userSessionManager: UserSessionManager

    /**
     * Empty means nothing has been loaded yet; onActivityCreated uses this to choose between
     * loading and redrawing.
     */
    private var items = mutableListOf<LayoutComponent>()
    var lastState: ScreenState = ScreenState.CONTENT

    private var _viewBinding: OptionsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = OptionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setToolbar()
        activity?.bottomNavigationBarVisible(true)
        // Restores whatever state switchState last stored, CONTENT by default.
        activity?.asHomeActivity()?.setScreenState(lastState())

        initAdapter()
        coordinator.trackScreenOpen(OptionsScreen)
        // Binding comes before initOptions so a view is attached when the presenter gets results.
        coordinator.bind(this)
        // Each component expands to its card plus divider, so the adapter holds more rows than
        // items has entries.
        if (items.isEmpty()) coordinator.initOptions() else currentAdapter()
            .diffUpdate(items.flatMap { it.cardWithDivider() })
    }

    override fun onDestroyView() {
        // Unbinding comes first so no presenter call reaches a view being torn down; the adapter
        // is read before the binding is cleared.
        coordinator.unbind(this)
        currentAdapter().detachAds()
        binding.recyclerView.recycledViewPool.clear()
        binding.recyclerView.adapter = null
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.recycledViewPool.clear()
    }

    private fun initAdapter() {
        val adapter = CardMoleculesAdapter { coordinator.onInteraction(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(CardItemDecoration())
        binding.recyclerView.adapter = adapter
    }

    override fun show(viewModels: List<LayoutComponent>) {
        // Stored as a mutable copy so expand can toggle state on these same objects and rediff
        // them.
        items = viewModels.toMutableList()
        currentAdapter().update(viewModels.flatMap { it.cardWithDivider() })
    }

    override fun expand(parentId: String) {
        // The match is cast to SectionOption; with no match nothing toggles but the list is still
        // diff-updated. Example: expanded false becomes true and the primary item is set to true
        // too.
        items.firstOrNull { it.layout.layoutId == parentId }?.let {
            (it as SectionOption).apply {
                expanded = !expanded
                primaryItem.expanded = expanded
            }
        }
        currentAdapter().diffUpdate(items.flatMap { it.cardWithDivider() })
    }

    override fun showFeed(feedType: FeedType) {
        // The feed type travels under the "feed_type" key.
        findNavController().navigate(R.id.openSection, bundleOf("feed_type" to feedType))
    }

    override fun openBrainTeaser(bundle: Bundle) {
        findNavController().navigate(
            R.id.openBrainTeaser,
            bundle
        )
    }

    override fun openNikTitanik(bundle: Bundle) {
        findNavController().navigate(R.id.openNikTitanik, bundle)
    }

    override fun openPiece(bundle: Bundle) {
        findNavController().navigate(R.id.openPiece, bundle)
    }

    override fun openChromeTab(url: String) {
        // Only this one URL logs a click event carrying it as canonicalUrl; every URL, this one
        // included, then opens in a tab if a context is attached.
        if (url == "https://www.newsportal.example/plus") {
            Bundle().apply {
                putString("canonicalUrl", "https://www.newsportal.example/plus")
                tracker.log24PlusClickToWeb(this)
            }
        }
        context?.openAsChromeTab(url)
    }

    private fun setToolbar() {
        activity?.updateToolbar(
            OptionsToolbarConfiguration(
                context = requireContext(),
                title = toolbarTitle(),
                settingsAction = {
                    findNavController().navigate(R.id.openGeneralSettings)
                },
                settingsLabel = toolbarSettingsLabel()
            )
        )
    }

    override fun openUgc() {
        switchTab(HomeActivity.HomeTabs.UGC)
    }

    /**
     * Builds the styled title text from the dictionary string; sizes are given as dp values.
     */
    private fun toolbarTitle(): CharSequence {
        return PreFormattedText(
            text = dictionary.getString(R.string.options_screen_toolbar_title),
            styleConfig = conf(
                font = tazBlack,
                textColor = colors.black100,
                textSize = 21.getDp(),
                lineHeight = 22.getDp(),
                letterSpacing = 0.38f.getDp()
            )
        ).formattedValue
    }

    private fun toolbarSettingsLabel(): CharSequence {
        return PreFormattedText(
            text = dictionary.getString(R.string.general_settings_screen_toolbar_title),
            styleConfig = conf(
                font = labGrotesque,
                textColor = colors.userActionBlue,
                textSize = 14.getDp(),
                lineHeight = 20.getDp()
            )
        ).formattedValue
    }

    override fun switchState(state: ScreenState) {
        // Stored so a recreated view can restore this state in onActivityCreated.
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState = lastState

    override fun onRetryPressed() {
        // Retry reruns the full load through the coordinator.
        coordinator.initOptions()
    }

    /**
     * Valid only while the binding exists, and assumes the adapter set in initAdapter.
     */
    private fun currentAdapter() = binding.recyclerView.adapter as CardMoleculesAdapter
}
