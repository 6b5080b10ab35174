/*
 * Provides NotificationSettingsContract.Presenter: get() obtains a NotificationSettingsPresenter
 * from the held provider and hands it to the module's presenter method through the static
 * presenter helper. That helper is the single place where the module call and its non-null
 * requirement live, and it can be used with or without a factory instance.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.di;

import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsContract;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsModule_PresenterFactory implements Factory<NotificationSettingsContract.Presenter> {
  private final NotificationSettingsModule module;

  /**
   * Yields the concrete presenter; the module's presenter method returns the contract type that
   * injection sites ask for.
   */
  private final Provider<NotificationSettingsPresenter> presenterProvider;

  public NotificationSettingsModule_PresenterFactory(NotificationSettingsModule module,
      Provider<NotificationSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationSettingsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static NotificationSettingsModule_PresenterFactory create(
      NotificationSettingsModule module,
      Provider<NotificationSettingsPresenter> presenterProvider) {
    return new NotificationSettingsModule_PresenterFactory(module, presenterProvider);
  }

  public static NotificationSettingsContract.Presenter presenter(NotificationSettingsModule instance,
      NotificationSettingsPresenter presenterParam) {
    // The module must not return null; doing so throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(presenterParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
