/*
 * Performs member injection on an AuthorizationOptionsCoordinator that already exists, setting its
 * UiContext through AbsCoordinator_MembersInjector.injectUiContext. It holds a single provider and
 * resolves it anew each time injectMembers runs.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationOptionsCoordinator_MembersInjector implements MembersInjector<AuthorizationOptionsCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public AuthorizationOptionsCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<AuthorizationOptionsCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new AuthorizationOptionsCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(AuthorizationOptionsCoordinator instance) {
    // This is the only member set here. The UiContext field is written by the helper from the
    // common view package, not assigned directly in this class.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
