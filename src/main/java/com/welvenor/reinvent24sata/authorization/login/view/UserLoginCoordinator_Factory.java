/*
 * Builds UserLoginCoordinator in two steps: the constructor receives the Presenter contract, the
 * LoginUser use case and a Tracker, then a UiContext is set through the base coordinator's
 * injector. The Presenter contract here is the type UserLoginModule_PresenterFactory supplies.
 * Because the UiContext arrives after construction, it is not yet set while the
 * UserLoginCoordinator constructor runs.
 */
package com.welvenor.reinvent24sata.authorization.login.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.authorization.login.usecase.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginCoordinator_Factory implements Factory<UserLoginCoordinator> {
  private final Provider<UserLoginContract.Presenter> presenterProvider;

  private final Provider<LoginUser> loginUserProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Unlike the other three, this provider is not passed to the constructor; it feeds the member
   * injection in get.
   */
  private final Provider<UiContext> uiContextProvider;

  public UserLoginCoordinator_Factory(Provider<UserLoginContract.Presenter> presenterProvider,
      Provider<LoginUser> loginUserProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.loginUserProvider = loginUserProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public UserLoginCoordinator get() {
    // The presenter, use case and tracker are fetched in constructor order and passed to
    // newInstance.
    UserLoginCoordinator instance = newInstance(presenterProvider.get(), loginUserProvider.get(), trackerProvider.get());
    // Sets the UiContext declared by the base coordinator; skipping this would leave the
    // coordinator without it.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static UserLoginCoordinator_Factory create(
      Provider<UserLoginContract.Presenter> presenterProvider,
      Provider<LoginUser> loginUserProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new UserLoginCoordinator_Factory(presenterProvider, loginUserProvider, trackerProvider, uiContextProvider);
  }

  public static UserLoginCoordinator newInstance(UserLoginContract.Presenter presenter,
      LoginUser loginUser, Tracker tracker) {
    // Returns a coordinator with no UiContext set; callers using this directly must inject it
    // themselves.
    return new UserLoginCoordinator(presenter, loginUser, tracker);
  }
}
