/*
 * Sets the UiContext on an AdTargetingInfoCoordinator that already exists. It delegates to the
 * base class injector, which is the same step AdTargetingInfoCoordinator_Factory performs after
 * construction.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdTargetingInfoCoordinator_MembersInjector implements MembersInjector<AdTargetingInfoCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public AdTargetingInfoCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<AdTargetingInfoCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new AdTargetingInfoCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(AdTargetingInfoCoordinator instance) {
    // UiContext is the only member this injector sets; constructor dependencies are not touched
    // here.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
