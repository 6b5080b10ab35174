/*
 * Produces ChangePasswordCoordinator in two steps: constructor injection of the Presenter
 * contract, the ChangePassword use case and a Tracker, then member injection of a UiContext
 * through AbsCoordinator_MembersInjector. The static newInstance covers only the first step, so
 * callers using it directly must set the UI context themselves. The result is the concrete
 * coordinator type that ChangePasswordModule_CoordinatorFactory takes before exposing it as the
 * Coordinator contract.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.authorization.changepassword.usecase.ChangePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordCoordinator_Factory implements Factory<ChangePasswordCoordinator> {
  private final Provider<ChangePasswordContract.Presenter> presenterProvider;

  private final Provider<ChangePassword> changPasswordProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  public ChangePasswordCoordinator_Factory(
      Provider<ChangePasswordContract.Presenter> presenterProvider,
      Provider<ChangePassword> changPasswordProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.changPasswordProvider = changPasswordProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public ChangePasswordCoordinator get() {
    // The presenter arrives as ChangePasswordContract.Presenter, so whatever is bound to that
    // contract decides which object the coordinator talks to.
    ChangePasswordCoordinator instance = newInstance(presenterProvider.get(), changPasswordProvider.get(), trackerProvider.get());
    // Injected after construction, so the UiContext is not yet set while the coordinator's
    // constructor runs.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static ChangePasswordCoordinator_Factory create(
      Provider<ChangePasswordContract.Presenter> presenterProvider,
      Provider<ChangePassword> changPasswordProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new ChangePasswordCoordinator_Factory(presenterProvider, changPasswordProvider, trackerProvider, uiContextProvider);
  }

  public static ChangePasswordCoordinator newInstance(ChangePasswordContract.Presenter presenter,
      ChangePassword changPassword, Tracker tracker) {
    return new ChangePasswordCoordinator(presenter, changPassword, tracker);
  }
}
