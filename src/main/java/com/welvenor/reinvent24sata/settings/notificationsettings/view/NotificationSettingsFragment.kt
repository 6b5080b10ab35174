/*
 * Hosts the notification settings list as a RecyclerView of card molecules and implements the
 * contract's View. Setup happens in onActivityCreated: the coordinator is bound, the toolbar and
 * adapter are built, and the host activity receives the last screen state. onResume then reloads
 * settings and tracks the screen on every return to the foreground. Adapter interactions go to the
 * coordinator. Results come back through the View methods here. onDestroyView unbinds the
 * coordinator and drops the adapter and the binding.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.android.common.extensions.toast
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.databinding.NotificationSettingsFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.settings.DefaultSettingsToolbarConfiguration
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.selectitemdialog.BottomWarningDialog
import com.welvenor.uicomponents.trackables.notifications.NotificationSettingsScreen
import javax.inject.Inject

class NotificationSettingsFragment : BaseFragment(), NotificationSettingsContract.View {

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var coordinator: NotificationSettingsContract.Coordinator

    /**
     * Set by switchState and replayed to the home activity in onActivityCreated. The value lives
     * only in this fragment instance, so a recreated view reuses it but a new fragment starts at
     * CONTENT.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    private lateinit var adapter: CardMoleculesAdapter

    private var _binding: NotificationSettingsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding comes before initAdapter, whose interaction callback forwards to the
        // coordinator.
        coordinator.bind(view = this)
        setToolbar()
        initAdapter()
        (activity?.asHomeActivity())?.setScreenState(lastState())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first. For example, coming back from the system
        // settings screen reloads the list.
        coordinator.initNotificationSettings()
        coordinator.trackScreenOpen(NotificationSettingsScreen)
    }

    override fun show(items: List<LayoutComponent>) {
        // Each component expands to an iterable of rows through cardWithDivider, and the results
        // are flattened in order. For example, components giving two rows and one row produce a
        // three-row list.
        adapter.update(items.map { it.cardWithDivider() }.flatten())
    }

    override fun showToast(message: String) {
        toast(message)
    }

    private fun initAdapter() {
        adapter = CardMoleculesAdapter(
            onMoleculeInteraction = { interaction -> coordinator.onInteraction(interaction) }
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NotificationSettingsFragment.context)
            addItemDecoration(CardItemDecoration())
            adapter = this@NotificationSettingsFragment.adapter
        }
    }

    private fun setToolbar() {
        activity?.let { activity ->
            val config = DefaultSettingsToolbarConfiguration(
                context = requireContext(),
                backAction = { findNavController().popBackStack() },
                title = toolbarTitle()
            )
            activity.updateToolbar(configuration = config)
        }
    }

    override fun showOsNotificationSettings() {
        val intent = Intent()
        // The per-app notification screen and EXTRA_APP_PACKAGE need API 26 (O). Older devices
        // fall back to the general settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            }
        } else {
            intent.action = Settings.ACTION_SETTINGS
        }
        requireContext().startActivity(intent)
    }

    override fun showWarningDialog(viewModel: BottomWarningDialog.ViewModel) {
        val dialog = BottomWarningDialog
            .with(viewModel)
        // The dialog is shown on the activity's fragment manager, not on this fragment's child
        // manager.
        val fragmentManager = requireActivity().supportFragmentManager
        dialog.show(fragmentManager)
    }

    private fun toolbarTitle(): CharSequence {
        // Sizes are given in dp and converted to pixels by getDp before styling the dictionary
        // title.
        return PreFormattedText(
            text = dictionary.getString(R.string.notification_settings_screen_toolbar_title),
            styleConfig = conf(
                font = tazBlack,
                textColor = colors.black100,
                textSize = 14.getDp(),
                lineHeight = 16.getDp(),
                letterSpacing = 0.26f.getDp()
            )
        ).formattedValue
    }

    override fun onDestroyView() {
        // Unbinding happens first, while the binding is still set. Clearing the RecyclerView
        // adapter then stops the view from keeping the adapter and its coordinator callback.
        coordinator.unbind(view = this)
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun switchState(state: ScreenState) {
        // Stored so that lastState() and a later onActivityCreated can report the same state to
        // the activity.
        lastState = state
        (activity?.asHomeActivity())?.setScreenState(state)
    }

    override fun lastState(): ScreenState = lastState

    override fun onRetryPressed() {
        // Retry runs the same load as onResume but does not track the screen again.
        coordinator.initNotificationSettings()
    }
}
