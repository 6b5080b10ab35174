/*
 * Dagger module that binds the notification settings coordinator and presenter classes to their
 * contract interfaces, so code asking for a contract receives the concrete class.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsContract
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsCoordinator
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsPresenter
import dagger.Module
import dagger.Provides

@Module
class NotificationSettingsModule {
    /**
     * With the PerFragment scope, the scoped component reuses one instance of each binding.
     */
    @PerFragment
    @Provides
    fun coordinator(coordinator: NotificationSettingsCoordinator): NotificationSettingsContract.Coordinator =
        coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: NotificationSettingsPresenter): NotificationSettingsContract.Presenter =
        presenter
}
