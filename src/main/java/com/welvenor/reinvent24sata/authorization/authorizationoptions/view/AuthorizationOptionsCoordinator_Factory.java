/*
 * Builds AuthorizationOptionsCoordinator in two steps: constructor injection of the presenter, the
 * SocialLogin use case and the Tracker, then member injection of a UiContext through the
 * AbsCoordinator_MembersInjector helper. get() performs both steps before returning, so callers
 * only ever see an instance whose UI context is already set.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.usecase.SocialLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationOptionsCoordinator_Factory implements Factory<AuthorizationOptionsCoordinator> {
  private final Provider<AuthorizationOptionsContract.Presenter> presenterProvider;

  private final Provider<SocialLogin> socialLoginProvider;

  private final Provider<Tracker> trackerProvider;

  // Kept apart from the other three because UiContext is not a constructor parameter. It is set on
  // the object after construction.
  private final Provider<UiContext> uiContextProvider;

  public AuthorizationOptionsCoordinator_Factory(
      Provider<AuthorizationOptionsContract.Presenter> presenterProvider,
      Provider<SocialLogin> socialLoginProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.socialLoginProvider = socialLoginProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public AuthorizationOptionsCoordinator get() {
    AuthorizationOptionsCoordinator instance = newInstance(presenterProvider.get(), socialLoginProvider.get(), trackerProvider.get());
    // Must come after construction and before the return. An instance handed out before this line
    // would lack its UI context.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static AuthorizationOptionsCoordinator_Factory create(
      Provider<AuthorizationOptionsContract.Presenter> presenterProvider,
      Provider<SocialLogin> socialLoginProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new AuthorizationOptionsCoordinator_Factory(presenterProvider, socialLoginProvider, trackerProvider, uiContextProvider);
  }

  // Does only the constructor step. A coordinator built by calling this directly still needs its
  // UI context injected separately.
  public static AuthorizationOptionsCoordinator newInstance(
      AuthorizationOptionsContract.Presenter presenter, SocialLogin socialLogin, Tracker tracker) {
    return new AuthorizationOptionsCoordinator(presenter, socialLogin, tracker);
  }
}
