/*
 * Dagger module that binds the notification settings repository interface to its implementation
 * and provides the payload mapper, both per application, so one instance of each is shared.
 */
package com.welvenor.base.core.notifications

import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepository
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.NotificationSettingsRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class PushNotificationsModule {

    @PerApplication
    @Provides
    fun repository(repository: NotificationSettingsRepositoryImpl):
        NotificationSettingsRepository = repository

    @PerApplication
    @Provides
    fun payloadMapper(): NotificationDataPayloadMapper = NotificationDataPayloadMapper()
}
