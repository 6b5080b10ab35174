/*
 * Sets the UiContext on an already constructed NotificationSettingsCoordinator, handing the write
 * to AbsCoordinator_MembersInjector so the base coordinator's field is filled the same way the
 * factory fills it.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsCoordinator_MembersInjector implements MembersInjector<NotificationSettingsCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public NotificationSettingsCoordinator_MembersInjector(
      Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<NotificationSettingsCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new NotificationSettingsCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsCoordinator instance) {
    // The provider is queried on each call, so every injected instance gets whatever UiContext the
    // provider returns at that moment.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
