/*
 * Exposes the module's presenter binding as a factory for the NotificationsContract.Presenter
 * interface. On each get it resolves a concrete NotificationsPresenter from its provider, hands it
 * to the module's presenter method and returns the result.
 */
package com.welvenor.reinvent24sata.notifications.di;

import com.welvenor.reinvent24sata.notifications.view.NotificationsContract;
import com.welvenor.reinvent24sata.notifications.view.NotificationsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_PresenterFactory implements Factory<NotificationsContract.Presenter> {
  private final NotificationsModule module;

  private final Provider<NotificationsPresenter> presenterProvider;

  public NotificationsModule_PresenterFactory(NotificationsModule module,
      Provider<NotificationsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static NotificationsModule_PresenterFactory create(NotificationsModule module,
      Provider<NotificationsPresenter> presenterProvider) {
    return new NotificationsModule_PresenterFactory(module, presenterProvider);
  }

  // Callers can use this static path with their own module and presenter. A null from the module
  // method is turned into a NullPointerException with a fixed message instead of being returned.
  public static NotificationsContract.Presenter presenter(NotificationsModule instance,
      NotificationsPresenter presenter) {
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
