/*
 * Fills the UiContext member of an already constructed SubscriptionSettingsCoordinator by
 * delegating to AbsCoordinator_MembersInjector, for use on coordinator objects that already exist.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionSettingsCoordinator_MembersInjector implements MembersInjector<SubscriptionSettingsCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public SubscriptionSettingsCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<SubscriptionSettingsCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new SubscriptionSettingsCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(SubscriptionSettingsCoordinator instance) {
    // The provider is read on each injectMembers call, so injecting twice sets the member twice
    // with whatever the provider returns then.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
