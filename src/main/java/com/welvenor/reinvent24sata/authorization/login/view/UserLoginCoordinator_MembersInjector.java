/*
 * Sets the UiContext on a UserLoginCoordinator that already exists, by delegating to the base
 * coordinator's injector. It is the only member this injector sets.
 */
package com.welvenor.reinvent24sata.authorization.login.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginCoordinator_MembersInjector implements MembersInjector<UserLoginCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public UserLoginCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<UserLoginCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new UserLoginCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(UserLoginCoordinator instance) {
    // A UiContext is fetched from the provider on every call, so injecting twice may assign a
    // different instance.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
