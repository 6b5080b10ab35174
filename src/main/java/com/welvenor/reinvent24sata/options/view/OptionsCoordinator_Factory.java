/*
 * Creates OptionsCoordinator objects in two steps. First, constructor injection supplies the
 * presenter, the ShowOptions use case and the Tracker. Second, field injection sets a UiContext
 * through AbsCoordinator_MembersInjector. get() performs both steps in that order before
 * returning, so its callers never receive a coordinator without a UiContext; newInstance alone
 * performs only the first step.
 */
package com.welvenor.reinvent24sata.options.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.options.usecase.ShowOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsCoordinator_Factory implements Factory<OptionsCoordinator> {
  private final Provider<OptionsContract.Presenter> presenterProvider;

  private final Provider<ShowOptions> showOptionsProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * This is not a constructor argument; it is held only so that get() can set the UiContext after
   * the object is built.
   */
  private final Provider<UiContext> uiContextProvider;

  public OptionsCoordinator_Factory(Provider<OptionsContract.Presenter> presenterProvider,
      Provider<ShowOptions> showOptionsProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.showOptionsProvider = showOptionsProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public OptionsCoordinator get() {
    OptionsCoordinator instance = newInstance(presenterProvider.get(), showOptionsProvider.get(), trackerProvider.get());
    // This must run after newInstance, because the instance has to exist before its inherited
    // member can be injected.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static OptionsCoordinator_Factory create(
      Provider<OptionsContract.Presenter> presenterProvider,
      Provider<ShowOptions> showOptionsProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new OptionsCoordinator_Factory(presenterProvider, showOptionsProvider, trackerProvider, uiContextProvider);
  }

  public static OptionsCoordinator newInstance(OptionsContract.Presenter presenter,
      ShowOptions showOptions, Tracker tracker) {
    return new OptionsCoordinator(presenter, showOptions, tracker);
  }
}
