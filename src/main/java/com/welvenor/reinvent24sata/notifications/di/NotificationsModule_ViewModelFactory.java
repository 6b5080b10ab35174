/*
 * Publishes the notifications view model under the general androidx ViewModel type by routing it
 * through the module's viewModel method. Each get resolves a NotificationsViewModel from the
 * provider field named notificationListViewModelProvider, passes it to the module and returns the
 * module's result typed as ViewModel.
 */
package com.welvenor.reinvent24sata.notifications.di;

import androidx.lifecycle.ViewModel;

import com.welvenor.reinvent24sata.notifications.NotificationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ViewModelFactory implements Factory<ViewModel> {
  private final NotificationsModule module;

  private final Provider<NotificationsViewModel> notificationListViewModelProvider;

  public NotificationsModule_ViewModelFactory(NotificationsModule module,
      Provider<NotificationsViewModel> notificationListViewModelProvider) {
    this.module = module;
    this.notificationListViewModelProvider = notificationListViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, notificationListViewModelProvider.get());
  }

  public static NotificationsModule_ViewModelFactory create(NotificationsModule module,
      Provider<NotificationsViewModel> notificationListViewModelProvider) {
    return new NotificationsModule_ViewModelFactory(module, notificationListViewModelProvider);
  }

  // The null check guards the module method's result rather than its argument. A module that
  // returns null causes a NullPointerException with the fixed message.
  public static ViewModel viewModel(NotificationsModule instance,
      NotificationsViewModel notificationListViewModel) {
    return Preconditions.checkNotNull(instance.viewModel(notificationListViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
