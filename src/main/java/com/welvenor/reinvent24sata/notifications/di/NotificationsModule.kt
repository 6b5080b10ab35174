package com.welvenor.reinvent24sata.notifications.di

import androidx.lifecycle.ViewModel
import com.welvenor.android.common.di.ViewModelKey
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.reinvent24sata.notifications.view.NotificationsContract
import com.welvenor.reinvent24sata.notifications.view.NotificationsCoordinator
import com.welvenor.reinvent24sata.notifications.view.NotificationsPresenter
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Bindings map concrete classes to their contract types; PerFragment gives one coordinator and one
 * presenter per fragment scope.
 */
@Module
class NotificationsModule {
    @PerFragment
    @Provides
    fun coordinator(
        coordinator: NotificationsCoordinator
    ): NotificationsContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(
        presenter: NotificationsPresenter
    ): NotificationsContract.Presenter = presenter

    /**
     * Adds NotificationsViewModel to the ViewModel multibinding map; unscoped, so each provision
     * builds a new instance.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    fun viewModel(notificationListViewModel: NotificationsViewModel): ViewModel {
        return notificationListViewModel
    }
}
