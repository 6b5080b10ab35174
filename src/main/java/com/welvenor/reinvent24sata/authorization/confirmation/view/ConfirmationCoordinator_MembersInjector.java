/*
 * Sets the UI context on an already constructed ConfirmationCoordinator by delegating to the
 * AbsCoordinator members injector.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationCoordinator_MembersInjector implements MembersInjector<ConfirmationCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public ConfirmationCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<ConfirmationCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new ConfirmationCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(ConfirmationCoordinator instance) {
    // The provider is read on every call, so injecting the same coordinator twice can assign a
    // different context if the provider is unscoped.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
