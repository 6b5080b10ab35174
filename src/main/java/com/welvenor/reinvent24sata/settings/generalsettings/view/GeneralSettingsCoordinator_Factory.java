/*
 * Assembles a GeneralSettingsCoordinator in two steps. First newInstance passes the presenter
 * contract, tracker and current-time source to the constructor, then
 * AbsCoordinator_MembersInjector sets the UiContext on the finished object. Each of the four
 * providers is read once per get(), and the factory keeps no built instance.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.base.tracking.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingsCoordinator_Factory implements Factory<GeneralSettingsCoordinator> {
  /**
   * Typed as the contract presenter, matching what GeneralSettingsModule_PresenterFactory
   * supplies, rather than as the concrete GeneralSettingsPresenter.
   */
  private final Provider<GeneralSettingsContract.Presenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ProvideCurrentTime> currentTimeProvider;

  private final Provider<UiContext> uiContextProvider;

  public GeneralSettingsCoordinator_Factory(
      Provider<GeneralSettingsContract.Presenter> presenterProvider,
      Provider<Tracker> trackerProvider, Provider<ProvideCurrentTime> currentTimeProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public GeneralSettingsCoordinator get() {
    GeneralSettingsCoordinator instance = newInstance(presenterProvider.get(), trackerProvider.get(), currentTimeProvider.get());
    // Runs after construction because it needs an existing instance. Callers of newInstance alone
    // get a coordinator without its UiContext and must inject it separately, as
    // GeneralSettingsCoordinator_MembersInjector does.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static GeneralSettingsCoordinator_Factory create(
      Provider<GeneralSettingsContract.Presenter> presenterProvider,
      Provider<Tracker> trackerProvider, Provider<ProvideCurrentTime> currentTimeProvider,
      Provider<UiContext> uiContextProvider) {
    return new GeneralSettingsCoordinator_Factory(presenterProvider, trackerProvider, currentTimeProvider, uiContextProvider);
  }

  public static GeneralSettingsCoordinator newInstance(GeneralSettingsContract.Presenter presenter,
      Tracker tracker, ProvideCurrentTime currentTime) {
    return new GeneralSettingsCoordinator(presenter, tracker, currentTime);
  }
}
