/*
 * Dagger module that binds the subscription settings coordinator, presenter and keyword repository
 * contracts to their concrete classes. Each binding is @PerFragment, so one fragment component
 * shares a single instance of each.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepository
import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepositoryImpl
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsContract
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsCoordinator
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsPresenter
import dagger.Module
import dagger.Provides

@Module
internal class SubscriptionSettingsModule {
    @PerFragment
    @Provides
    fun coordinator(coordinator: SubscriptionSettingsCoordinator): SubscriptionSettingsContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: SubscriptionSettingsPresenter): SubscriptionSettingsContract.Presenter = presenter

    @PerFragment
    @Provides
    fun repository(repository: KeywordsRepositoryImpl): KeywordsRepository = repository
}
