/*
 * Supplies the UI coroutine context to a SplashCoordinator that already exists, which suits
 * coordinators built with SplashCoordinator_Factory.newInstance. It holds one provider, and on
 * each injectMembers call it fetches a value and passes the write to the base-class helper.
 */
package com.welvenor.base.splash.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashCoordinator_MembersInjector implements MembersInjector<SplashCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public SplashCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<SplashCoordinator> create(Provider<UiContext> uiContextProvider) {
    return new SplashCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(SplashCoordinator instance) {
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
