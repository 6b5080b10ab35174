/*
 * Sets the inherited UiContext on a HomeCoordinator that was built elsewhere, delegating that
 * single field to AbsCoordinator_MembersInjector.
 */
package com.welvenor.reinvent24sata.home.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCoordinator_MembersInjector implements MembersInjector<HomeCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public HomeCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<HomeCoordinator> create(Provider<UiContext> uiContextProvider) {
    return new HomeCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(HomeCoordinator instance) {
    // The provider is read on every call, so each coordinator receives whatever UiContext the
    // provider returns at that moment.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
