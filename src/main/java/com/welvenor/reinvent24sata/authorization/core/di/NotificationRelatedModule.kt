/*
 * Dagger module that binds the notification interfaces to their concrete classes, so injecting
 * NotificationsRepository or NotificationCount yields the Impl or service instance Dagger builds.
 * Both bindings are @PerApplication, so the component caches one instance per binding.
 */
package com.welvenor.reinvent24sata.authorization.core.di

import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.reinvent24sata.notifications.NotificationsCountService
import com.welvenor.reinvent24sata.notifications.repository.NotificationCount
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class NotificationRelatedModule {

    @PerApplication
    @Provides
    fun notificationsRepository(notificationsRepository: NotificationsRepositoryImpl): NotificationsRepository =
        notificationsRepository

    /**
     * NotificationCount is served by NotificationsCountService, which must therefore implement
     * that interface.
     */
    @PerApplication
    @Provides
    fun notificationsCount(notificationsCountService: NotificationsCountService): NotificationCount =
        notificationsCountService

}
