/*
 * Constructs SubscriptionSettingsCoordinator objects for Dagger in two stages. The presenter, the
 * ShowSubscriptionSettings use case, the UnsubscribeFromKeyword use case and the Tracker go
 * through the constructor via newInstance; the UiContext is then set as a member through
 * AbsCoordinator_MembersInjector instead of the constructor. All five providers are stored at
 * creation and read on each get().
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.usecase.ShowSubscriptionSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionSettingsCoordinator_Factory implements Factory<SubscriptionSettingsCoordinator> {
  private final Provider<SubscriptionSettingsContract.Presenter> presenterProvider;

  private final Provider<ShowSubscriptionSettings> showSubscriptionSettingsProvider;

  private final Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Not passed to the constructor; used only after construction to fill the UiContext member.
   */
  private final Provider<UiContext> uiContextProvider;

  public SubscriptionSettingsCoordinator_Factory(
      Provider<SubscriptionSettingsContract.Presenter> presenterProvider,
      Provider<ShowSubscriptionSettings> showSubscriptionSettingsProvider,
      Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.showSubscriptionSettingsProvider = showSubscriptionSettingsProvider;
    this.unsubscribeFromKeywordProvider = unsubscribeFromKeywordProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public SubscriptionSettingsCoordinator get() {
    // The four constructor dependencies are resolved in declaration order; the UiContext is still
    // unset at this point.
    SubscriptionSettingsCoordinator instance = newInstance(presenterProvider.get(), showSubscriptionSettingsProvider.get(), unsubscribeFromKeywordProvider.get(), trackerProvider.get());
    // Member injection must follow construction; returning before this line would hand out a
    // coordinator without its UiContext.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static SubscriptionSettingsCoordinator_Factory create(
      Provider<SubscriptionSettingsContract.Presenter> presenterProvider,
      Provider<ShowSubscriptionSettings> showSubscriptionSettingsProvider,
      Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    return new SubscriptionSettingsCoordinator_Factory(presenterProvider, showSubscriptionSettingsProvider, unsubscribeFromKeywordProvider, trackerProvider, uiContextProvider);
  }

  /**
   * Builds the coordinator without setting UiContext; callers using this path must inject that
   * member themselves, for example through SubscriptionSettingsCoordinator_MembersInjector.
   */
  public static SubscriptionSettingsCoordinator newInstance(
      SubscriptionSettingsContract.Presenter presenter,
      ShowSubscriptionSettings showSubscriptionSettings,
      UnsubscribeFromKeyword unsubscribeFromKeyword, Tracker tracker) {
    return new SubscriptionSettingsCoordinator(presenter, showSubscriptionSettings, unsubscribeFromKeyword, tracker);
  }
}
