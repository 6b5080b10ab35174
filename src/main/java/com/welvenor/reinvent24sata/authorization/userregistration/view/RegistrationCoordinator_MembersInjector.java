/*
 * Sets the UiContext on an already created RegistrationCoordinator. It reuses the base
 * coordinator's injection helper rather than writing any field itself.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationCoordinator_MembersInjector implements MembersInjector<RegistrationCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public RegistrationCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<RegistrationCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new RegistrationCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(RegistrationCoordinator instance) {
    // Each injectMembers call reads the provider again, so injecting one coordinator repeatedly
    // asks for a UiContext each time.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
