/*
 * Injects a UiContext into an already constructed CommonFeaturesCoordinator by delegating to
 * AbsCoordinator_MembersInjector, the same step CommonFeaturesCoordinator_Factory performs after
 * construction.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVP;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonFeaturesCoordinator_MembersInjector implements MembersInjector<CommonFeaturesCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public CommonFeaturesCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<CommonFeaturesCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new CommonFeaturesCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(CommonFeaturesCoordinator instance) {
    // Resolves the provider on every call, so injecting the same instance twice replaces its
    // UiContext with whatever the provider returns at that point.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
