/*
 * Routes the notification settings screen's events to use cases, the tracker or the presenter.
 * Loading and switch toggles run the show or update use case inside launch, and each call gets the
 * presenter so results go to it. The other two handled interaction types go straight to presenter
 * requests. Every interaction is offered to the tracker before dispatch, but only those whose
 * trackable() is non-null are recorded.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ShowNotificationSettings
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.UpdateNotificationSettings
import com.welvenor.uicomponents.interactions.MandatoryNotificationSettingsInteraction
import com.welvenor.uicomponents.interactions.OsNotificationSettingsInteraction
import com.welvenor.uicomponents.interactions.SwitchSettingsInteraction
import javax.inject.Inject

class NotificationSettingsCoordinator @Inject constructor(
    presenter: NotificationSettingsContract.Presenter,
    private val showNotificationSettings: ShowNotificationSettings,
    private val updateNotificationSettings: UpdateNotificationSettings,
    private val tracker: Tracker
) : AbsCoordinator<NotificationSettingsContract.View, NotificationSettingsContract.Presenter>(presenter),
    NotificationSettingsContract.Coordinator {

    override fun initNotificationSettings() {
        launch {
            showNotificationSettings(presenter)
        }
    }

    override fun trackScreenOpen(trackable: Trackable.Screen) {
        tracker.track(trackable)
    }

    override fun onInteraction(interaction: MoleculeInteraction) {
        trackInteraction(interaction)

        // Used as a statement, so this when need not be exhaustive. Any other MoleculeInteraction
        // is tracked above and then ignored.
        when (interaction) {
            is SwitchSettingsInteraction -> updateNotificationSettings(interaction)
            is OsNotificationSettingsInteraction -> presenter.requestOsNotificationSettings()
            is MandatoryNotificationSettingsInteraction -> presenter.requestedWarningDialog()
        }
    }

    private fun trackInteraction(interaction: MoleculeInteraction) {
        // A null trackable means nothing is sent to the tracker for this interaction.
        interaction.trackable()?.let { tracker.track(it) }
    }

    private fun updateNotificationSettings(interaction: SwitchSettingsInteraction) {
        launch {
            // With four arguments, this resolves to the injected use case's invoke and not to this
            // one-argument private function.
            updateNotificationSettings(
                interaction.id,
                interaction.slug,
                interaction.enabled,
                presenter
            )
        }
    }
}
