/*
 * Routes subscription settings events from the view to the presenter, two use cases and the
 * tracker. Keyword interactions become presenter subscription changes. Undo-dismissed interactions
 * trigger the unsubscribe use case with the keyword's id and slug. Initialization runs the
 * show-settings use case. These three go through launch with the presenter as the callback target.
 * Edit and empty-state requests call the presenter directly, and screen opens go to the tracker.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.settings.subscriptionsettings.usecase.ShowSubscriptionSettings
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.interactions.UnsubscribeUndoDismissedInteraction
import javax.inject.Inject

class SubscriptionSettingsCoordinator @Inject constructor(
    presenter: SubscriptionSettingsContract.Presenter,
    private val showSubscriptionSettings: ShowSubscriptionSettings,
    private val unsubscribeFromKeyword: UnsubscribeFromKeyword,
    private val tracker: Tracker
) : AbsCoordinator<SubscriptionSettingsContract.View, SubscriptionSettingsContract.Presenter>(
    presenter
),
    SubscriptionSettingsContract.Coordinator {

    /**
     * Interactions of any other type are ignored.
     */
    override fun onInteraction(interaction: MoleculeInteraction) {
        if (interaction is KeywordInteraction) {
            subscriptionChange(interaction)
        } else if (interaction is UnsubscribeUndoDismissedInteraction) {
            // The unsubscribe use case runs only once the undo-dismissed interaction arrives,
            // never on the keyword interaction itself.
            unsubscribe(interaction.keywordId, interaction.keywordSlug)
        }
    }

    private fun subscriptionChange(interaction: KeywordInteraction) {
        // Runs through launch, unlike the edit and empty-state requests, which call the presenter
        // directly.
        launch {
            presenter.requestedSubscriptionChange(interaction)
        }
    }

    private fun unsubscribe(keywordId: String, keywordSlug: String) {
        launch {
            // The presenter is passed as the UnsubscribesFromKeyword receiver it implements
            // through the contract.
            unsubscribeFromKeyword(keywordId, keywordSlug, presenter)
        }
    }

    override fun requestSubscriptionEdit(editingCurrentState: Boolean) {
        presenter.requestedSubscriptionEdit(editingCurrentState)
    }

    override fun initSubscriptionSettings() {
        launch {
            // The presenter receives the use case's results as its
            // ShowSubscriptionSettings.Presenter role.
            showSubscriptionSettings(presenter)
        }
    }

    override fun trackScreenOpen(trackable: Trackable.Screen) {
        tracker.track(trackable)
    }

    override fun requestEmptyState() {
        presenter.requestedEmptyState()
    }
}
