/*
 * Produces RegistrationCoordinator objects in two steps. First the presenter, the RegisterUser use
 * case and the Tracker go in through the constructor, then a UiContext is set through the
 * AbsCoordinator members injector. Four providers are stored at construction, and get() resolves
 * each one only when a coordinator is requested.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.authorization.userregistration.usecase.RegisterUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationCoordinator_Factory implements Factory<RegistrationCoordinator> {
  private final Provider<RegistrationContract.Presenter> presenterProvider;

  private final Provider<RegisterUser> registerUserProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  public RegistrationCoordinator_Factory(
      Provider<RegistrationContract.Presenter> presenterProvider,
      Provider<RegisterUser> registerUserProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.registerUserProvider = registerUserProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public RegistrationCoordinator get() {
    // newInstance covers only the three constructor arguments. A coordinator it returns has no
    // UiContext until injectUiContext runs, so code calling newInstance directly must set that
    // itself.
    RegistrationCoordinator instance = newInstance(presenterProvider.get(), registerUserProvider.get(), trackerProvider.get());
    // This must come after construction because UiContext is not a constructor argument; it is
    // injected through the base coordinator's members injector.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static RegistrationCoordinator_Factory create(
      Provider<RegistrationContract.Presenter> presenterProvider,
      Provider<RegisterUser> registerUserProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new RegistrationCoordinator_Factory(presenterProvider, registerUserProvider, trackerProvider, uiContextProvider);
  }

  public static RegistrationCoordinator newInstance(RegistrationContract.Presenter presenter,
      RegisterUser registerUser, Tracker tracker) {
    return new RegistrationCoordinator(presenter, registerUser, tracker);
  }
}
