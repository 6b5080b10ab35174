/*
 * Shows the user's subscription settings as a card list in a RecyclerView and leaves loading and
 * decisions to an injected coordinator, which calls back through show, editSubscription,
 * removeSubscription, showEmptyState and switchState. The coordinator is bound once the activity
 * exists, and unbound shortly after the view is destroyed. subscriptionItems keeps the last list
 * passed to show, and editingCurrentState drives both the toolbar's edit/done label and the
 * editable flag of each DeletableSetting. Removing a subscription hides it at once and offers a
 * snackbar undo that puts it back at its old position.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.databinding.SubscriptionSettingsFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.interactions.UnsubscribeUndoDismissedInteraction
import com.welvenor.uicomponents.settings.DeletableSetting
import com.welvenor.uicomponents.trackables.keywords.SubscriptionSettingsScreen
import javax.inject.Inject

/**
 * screen displaying user subscription preferences
 */
class SubscriptionSettingsFragment : BaseFragment(), SubscriptionSettingsContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SubscriptionSettingsFragmentBinding? = null
    private val binding: SubscriptionSettingsFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var coordinator: SubscriptionSettingsContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    /**
     * False until the coordinator changes it through editSubscription.
     */
    private var editingCurrentState = false

    /**
     * Read by removal, the empty check and showEmptyState to rebuild the adapter data.
     */
    private var subscriptionItems: List<LayoutComponent> = emptyList()
    private lateinit var toolbarConfig: SubscriptionSettingsToolbarConfiguration

    private var snackBar: Snackbar? = null
    private lateinit var adapter: CardMoleculesAdapter
    /**
     * Updated by switchState and reapplied to the home activity in onActivityCreated.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SubscriptionSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        coordinator.bind(this)

        // Must run before initSubscriptionSettings, because show updates the lateinit adapter.
        initAdapter()
        coordinator.initSubscriptionSettings()
        (activity?.asHomeActivity())?.setScreenState(lastState())
    }

    private fun setToolbar() {
        // Rebuilt on every show; the action lambda reads editingCurrentState when tapped, so the
        // coordinator gets the current mode.
        toolbarConfig = SubscriptionSettingsToolbarConfiguration(
            context = requireContext(),
            backAction = { findNavController().popBackStack() },
            title = toolbarTitle(),
            actionLabel = actionTitle(editingCurrentState),
            action = { coordinator.requestSubscriptionEdit(editingCurrentState) }
        )
        activity?.let {
            updateToolbar(it, toolbarConfig)
        }
    }

    override fun editSubscription(editingNewState: Boolean) {
        // The coordinator supplies the new mode; items are then re-rendered with the matching
        // editable flag.
        editingCurrentState = editingNewState

        updateToolbarConfig()
        show(changeItemState())
    }

    /**
     * Sets the flag on the existing item objects and returns the same items.
     */
    private fun changeItemState(): List<LayoutComponent> =
        subscriptionItems.map { item ->
            if (item is DeletableSetting) item.item.editable = editingCurrentState
            item
        }

    override fun onResume() {
        super.onResume()
        coordinator.trackScreenOpen(SubscriptionSettingsScreen)
    }

    /**
     * Finds the first DeletableSetting whose icon interaction equals the given one; if none
     * matches, nothing happens. Example: items [header, A, B] with B matching gives index 2 and
     * shows [header, A].
     */
    override fun removeSubscription(interaction: KeywordInteraction, message: AppMessageViewModel) {
        subscriptionItems.filterIsInstance<DeletableSetting>()
            .firstOrNull { it.item.actionIconInteraction == interaction }?.let { subscription ->
                val index = subscriptionItems.indexOf(subscription)
                val adjustedItems = subscriptionItems.toMutableList().apply { removeAt(index) }
                // Undo re-subscribes and inserts the item back at its index in the captured list,
                // so [header, A] becomes [header, A, B] again.
                message.action = {
                    coordinator.onInteraction(interaction.copy(subscribe = true))
                    adjustedItems.add(index, subscription)
                    show(adjustedItems)
                }
                // Dismissal without undo tells the coordinator the removal is final.
                message.onDismissed = {
                    coordinator.onInteraction(
                        UnsubscribeUndoDismissedInteraction(interaction.id, interaction.slug)
                    )
                }
                // Kept so onDestroyView can dismiss the message.
                snackBar = activity?.showAppMessage(message)
                show(adjustedItems)
            }
    }

    override fun show(items: List<LayoutComponent>) {
        setToolbar()
        subscriptionItems = items

        // Each component expands to a list of cards with a divider; flattening gives the adapter
        // one row list.
        val data = items.map { it.cardWithDivider() }
        adapter.update(data.flatten())

        // Counts only DeletableSetting items, so other components alone still lead to the empty
        // state.
        if (noSubscriptions()) {
            coordinator.requestEmptyState()
        } else {
            updateToolbarConfig()
        }
    }

    private fun noSubscriptions(): Boolean {
        return subscriptionItems.filterIsInstance<DeletableSetting>().isEmpty()
    }

    override fun showEmptyState(item: LayoutComponent) {
        // The empty-state item is shown but not stored in subscriptionItems.
        val updatedItems = subscriptionItems.toMutableList()
        updatedItems.add(item)
        val data = updatedItems.map { it.cardWithDivider() }
        adapter.update(data.flatten())
        // No edit action is offered when there is nothing to edit.
        toolbarConfig.hideEditLabel()
    }

    private fun updateToolbarConfig() {
        toolbarConfig.updateEditLabel(actionTitle(editingCurrentState)) {
            coordinator.requestSubscriptionEdit(editingCurrentState)
        }
    }

    private fun initAdapter() {
        // Every card interaction is passed straight to the coordinator.
        adapter = CardMoleculesAdapter { moleculeInteraction ->
            coordinator.onInteraction(moleculeInteraction)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(CardItemDecoration())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Sizes are converted with getDp before styling.
     */
    private fun toolbarTitle(): CharSequence = PreFormattedText(
        text = dictionary.getString(R.string.notification_subscription_screen_toolbar_title),
        styleConfig = conf(
            font = tazBlack,
            textColor = colors.black100,
            textSize = getDp(14),
            lineHeight = getDp(16),
            letterSpacing = getDp(0.26f)
        )
    ).formattedValue

    /**
     * Shows the done label while editing and the edit label otherwise.
     */
    private fun actionTitle(isEditing: Boolean): CharSequence = PreFormattedText(
        text = if (isEditing) {
            dictionary.getString(R.string.notification_subscription_screen_toolbar_done_label)
        } else {
            dictionary.getString(R.string.notification_subscription_screen_toolbar_edit_label)
        },
        styleConfig = conf(
            font = labGrotesque,
            textColor = colors.userActionBlue,
            textSize = getDp(14), lineHeight = getDp(20)
        )
    ).formattedValue

    override fun onDestroyView() {
        // Dismissed so the message does not outlive this view.
        snackBar?.dismiss()
        // Unbinds 300 ms later only if no new view was created meanwhile; if onCreateView ran
        // again, _binding is non-null and the coordinator stays bound.
        Handler().postDelayed(
            {
               if (_binding == null) coordinator.unbind(this)
            },
            300
        )
        _binding = null
        super.onDestroyView()
    }

    override fun switchState(state: ScreenState) {
        // Stored so a recreated view can restore the same state.
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState {
        return lastState
    }

    override fun onRetryPressed() {
        // Retry reloads the settings from the start.
        coordinator.initSubscriptionSettings()
    }
}
