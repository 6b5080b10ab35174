/*
 * Builds NotificationSettingsCoordinator instances in two steps. It pulls a presenter, the show
 * and update use cases and a tracker from their providers and passes them to the constructor, then
 * sets the UiContext through the shared AbsCoordinator members injector. The static create method
 * only stores the five providers, and get performs both steps on every call. Construction has to
 * come first, because the UiContext is not a constructor argument and can only be written into an
 * instance that already exists.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.ShowNotificationSettings;
import com.welvenor.reinvent24sata.settings.notificationsettings.usecase.UpdateNotificationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsCoordinator_Factory implements Factory<NotificationSettingsCoordinator> {
  private final Provider<NotificationSettingsContract.Presenter> presenterProvider;

  private final Provider<ShowNotificationSettings> showNotificationSettingsProvider;

  private final Provider<UpdateNotificationSettings> updateNotificationSettingsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  public NotificationSettingsCoordinator_Factory(
      Provider<NotificationSettingsContract.Presenter> presenterProvider,
      Provider<ShowNotificationSettings> showNotificationSettingsProvider,
      Provider<UpdateNotificationSettings> updateNotificationSettingsProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.showNotificationSettingsProvider = showNotificationSettingsProvider;
    this.updateNotificationSettingsProvider = updateNotificationSettingsProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public NotificationSettingsCoordinator get() {
    // Each call asks every provider once and constructs a new coordinator, so whether
    // collaborators are shared between coordinators depends on how those providers are scoped.
    NotificationSettingsCoordinator instance = newInstance(presenterProvider.get(), showNotificationSettingsProvider.get(), updateNotificationSettingsProvider.get(), trackerProvider.get());
    // Without this step the coordinator's UiContext stays unset, because newInstance never
    // receives it.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static NotificationSettingsCoordinator_Factory create(
      Provider<NotificationSettingsContract.Presenter> presenterProvider,
      Provider<ShowNotificationSettings> showNotificationSettingsProvider,
      Provider<UpdateNotificationSettings> updateNotificationSettingsProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    return new NotificationSettingsCoordinator_Factory(presenterProvider, showNotificationSettingsProvider, updateNotificationSettingsProvider, trackerProvider, uiContextProvider);
  }

  /**
   * A coordinator built by calling this directly still needs its UiContext injected separately,
   * for example through AbsCoordinator_MembersInjector.injectUiContext.
   */
  public static NotificationSettingsCoordinator newInstance(
      NotificationSettingsContract.Presenter presenter,
      ShowNotificationSettings showNotificationSettings,
      UpdateNotificationSettings updateNotificationSettings, Tracker tracker) {
    return new NotificationSettingsCoordinator(presenter, showNotificationSettings, updateNotificationSettings, tracker);
  }
}
