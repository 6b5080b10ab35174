/*
 * Declares the three roles of the notification settings screen and the calls between them. The
 * view renders card components, toasts and a bottom warning dialog, and opens the system
 * notification settings. The presenter is bound to that view and also implements the output ports
 * of both the show and the update use cases. The coordinator is bound to the same view and
 * receives its lifecycle and interaction calls.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.view

import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ShowNotificationSettings
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.UpdateNotificationSettings
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.selectitemdialog.BottomWarningDialog

interface NotificationSettingsContract {
    interface View : BaseView, StateSwitchingView {
        fun show(items: List<LayoutComponent>)
        fun showToast(message: String)
        fun showOsNotificationSettings()
        fun showWarningDialog(viewModel: BottomWarningDialog.ViewModel)
    }

    interface Presenter :
        BasePresenter<View>,
        ShowNotificationSettings.Presenter,
        UpdateNotificationSettings.Presenter {
        /**
         * Requested by the coordinator when an OsNotificationSettingsInteraction arrives.
         */
        fun requestOsNotificationSettings()
        /**
         * Requested by the coordinator when a MandatoryNotificationSettingsInteraction arrives.
         */
        fun requestedWarningDialog()
    }

    interface Coordinator : BaseCoordinator<View> {
        fun initNotificationSettings()
        fun trackScreenOpen(trackable: Trackable.Screen)
        fun onInteraction(interaction: MoleculeInteraction)
    }
}
