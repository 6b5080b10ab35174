/*
 * Builds a HomeCoordinator around its Presenter through the constructor, then sets the UiContext
 * field it inherits from the abstract coordinator, so every object returned by get() has both in
 * place. newInstance performs only the constructor step and leaves the UI context unset.
 */
package com.welvenor.reinvent24sata.home.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCoordinator_Factory implements Factory<HomeCoordinator> {
  private final Provider<HomeContract.Presenter> presenterProvider;

  private final Provider<UiContext> uiContextProvider;

  public HomeCoordinator_Factory(Provider<HomeContract.Presenter> presenterProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public HomeCoordinator get() {
    // The instance has to exist before its inherited field can be set. Each get() makes a new
    // coordinator and also resolves a fresh presenter lookup.
    HomeCoordinator instance = newInstance(presenterProvider.get());
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static HomeCoordinator_Factory create(Provider<HomeContract.Presenter> presenterProvider,
      Provider<UiContext> uiContextProvider) {
    return new HomeCoordinator_Factory(presenterProvider, uiContextProvider);
  }

  /**
   * Code that calls this directly must also run AbsCoordinator_MembersInjector.injectUiContext on
   * the result, or the coordinator has no UI context.
   */
  public static HomeCoordinator newInstance(HomeContract.Presenter presenter) {
    return new HomeCoordinator(presenter);
  }
}
