/*
 * Hosts the general settings list and implements the contract's View. In onActivityCreated it
 * binds the coordinator, sets up the toolbar and the RecyclerView adapter, and then asks the
 * coordinator for the rows. Rows arrive through show, and taps go back through the adapter
 * callback to coordinator.onInteraction. The open methods navigate with the NavController or show
 * the Didomi consent preferences. lastState mirrors the screen state into the home activity.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.databinding.GeneralSettingsFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.settings.DefaultSettingsToolbarConfiguration
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import io.didomi.sdk.Didomi
import javax.inject.Inject

class GeneralSettingsFragment : BaseFragment(), GeneralSettingsContract.View {
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: GeneralSettingsFragmentBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var coordinator: GeneralSettingsContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary
    /**
     * Set in initAdapter and kept after the view is destroyed, which is why onDestroyView detaches
     * the RecyclerView from it.
     */
    private lateinit var adapter: CardMoleculesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GeneralSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters. The coordinator is bound before anything can reach the view. initAdapter runs
     * before initGeneralSettings because show writes to the lateinit adapter and would throw if it
     * were not yet set. Last, the home activity gets the stored state, so a recreated view
     * restores it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        coordinator.bind(this)
        setToolbar()
        activity?.bottomNavigationBarVisible(visible = false)
        initAdapter()
        coordinator.initGeneralSettings()
        activity?.asHomeActivity()?.setScreenState(lastState())
    }

    private fun initAdapter() {
        // Taps on any row go straight to the coordinator, which decides what happens.
        adapter = CardMoleculesAdapter(
            onMoleculeInteraction = { interaction -> coordinator.onInteraction(interaction) }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(CardItemDecoration())
        binding.recyclerView.adapter = adapter
    }

    private fun setToolbar() {
        activity?.updateToolbar(
            configuration = DefaultSettingsToolbarConfiguration(
                requireContext(),
                backAction = {
                    findNavController().popBackStack()
                },
                toolbarTitle()
            )
        )
    }

    /**
     * cardWithDivider expands each component into a list of adapter entries. flatten joins these
     * lists in their original order into one list, so the nine rows reach adapter.update as one
     * sequence of entries.
     */
    override fun show(items: List<LayoutComponent>) {
        adapter.update(items.map { it.cardWithDivider() }.flatten())
    }

    override fun openNotificationSettings() {
        findNavController().navigate(R.id.openNotificationSettings)
    }

    override fun openSubscriptionSettings() {
        findNavController().navigate(R.id.openSubscriptionSettings)
    }

    override fun openFeedbackSettings() {
        findNavController().navigate(R.id.openFeedback)
    }

    override fun openWebView(bundle: Bundle) {
        findNavController().navigate(R.id.openWebView, bundle)
    }

    /**
     * An exception from getInstance or onReady is printed instead of crashing the screen. Inside
     * the callback the fragment's activity is read again. If it is null by then or is not an
     * AppCompatActivity, no preferences are shown.
     */
    override fun openDidomiConsent() {
        try {
            with(Didomi.getInstance()) {
                onReady {
                    val activity = activity
                    if (activity is AppCompatActivity) {
                        setupUI(activity)
                        showPreferences(activity)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Converted to its formattedValue CharSequence for the toolbar, and conf receives its
     * arguments by position.
     */
    private fun toolbarTitle(): CharSequence = PreFormattedText(
        text = dictionary.getString(R.string.general_settings_screen_toolbar_title),
        styleConfig = tazBlack.conf(
            colors.black100,
            getDp(14),
            getDp(16),
            getDp(0.26f)
        )
    ).formattedValue

    /**
     * Unbinding comes first, so no further coordinator call reaches a view being torn down. The
     * adapter outlives the view, so it is detached before super runs and before _binding is
     * cleared, because binding cannot be used after that.
     */
    override fun onDestroyView() {
        coordinator.unbind(this)
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Starts as CONTENT and lives as long as the fragment, not the view, so onActivityCreated can
     * replay it after the view is recreated.
     */
    var lastState: ScreenState = ScreenState.CONTENT
    override fun switchState(state: ScreenState) {
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState {
        return lastState
    }

    /**
     * A retry repeats the initial row request through the coordinator.
     */
    override fun onRetryPressed() {
        coordinator.initGeneralSettings()
    }
}
