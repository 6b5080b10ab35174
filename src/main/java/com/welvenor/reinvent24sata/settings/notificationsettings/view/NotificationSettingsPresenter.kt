/*
 * Presenter that turns screen events into calls on the contract's View, routing each one through
 * AbsPresenter's onView. The show path maps the notification groups together with whether the OS
 * currently allows notifications for this app, then switches the screen to CONTENT. The loading
 * and error paths only change screen state. Toasts use the translated generic error text, and
 * warning dialogs come from the injected factory.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.notifications.NotificationAvailabilityService
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.settings.notificationsettings.entity.NotificationSettingsGroup
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationSettingsViewModelMapper
import com.welvenor.reinvent24sata.settings.notificationsettings.mappers.NotificationWarningDialogFactory
import javax.inject.Inject

class NotificationSettingsPresenter @Inject constructor(
    private val notificationSettingsViewModelMapper: NotificationSettingsViewModelMapper,
    private val notificationAvailabilityService: NotificationAvailabilityService,
    private val warningDialogFactory: NotificationWarningDialogFactory,
    private val dictionary: Dictionary,
) : AbsPresenter<NotificationSettingsContract.View>(), NotificationSettingsContract.Presenter {

    /**
     * The OS permission flag is read fresh on every call here rather than cached, so each show
     * reflects the current system setting.
     */
    override fun show(notificationSettings: List<NotificationSettingsGroup>) {
        onView {
            show(
                notificationSettingsViewModelMapper.map(
                    notificationSettings,
                    notificationAvailabilityService.notificationsEnabledForThisApp(),
                ),
            )
            // CONTENT is set only after the mapped list has been handed to the view.
            switchState(ScreenState.CONTENT)
        }
    }

    override fun requestOsNotificationSettings() {
        onView { showOsNotificationSettings() }
    }

    override fun showSettingsUpdateFailedError() {
        onView {
            showToast(dictionary.getString(R.string.generic_error_message))
        }
    }

    override fun showLoading() {
        onView { switchState(ScreenState.LOADING) }
    }

    override fun showError() {
        onView { switchState(ScreenState.ERROR) }
    }

    /**
     * A new dialog model is created by the factory on each request.
     */
    override fun requestedWarningDialog() {
        onView { showWarningDialog(warningDialogFactory.create()) }
    }

}
