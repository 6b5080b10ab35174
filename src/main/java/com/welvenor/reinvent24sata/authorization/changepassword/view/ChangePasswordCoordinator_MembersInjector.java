/*
 * Fills the UiContext member of an existing ChangePasswordCoordinator by delegating to
 * AbsCoordinator_MembersInjector, the same step ChangePasswordCoordinator_Factory performs right
 * after construction.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordCoordinator_MembersInjector implements MembersInjector<ChangePasswordCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public ChangePasswordCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<ChangePasswordCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new ChangePasswordCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(ChangePasswordCoordinator instance) {
    // Only the UiContext is set; constructor dependencies are untouched, and each call pulls a
    // value from the provider again.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
