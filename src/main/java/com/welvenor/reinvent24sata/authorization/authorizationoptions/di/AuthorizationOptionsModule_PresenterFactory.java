/*
 * Exposes AuthorizationOptionsModule.presenter as a Dagger Factory for
 * AuthorizationOptionsContract.Presenter. Each get() asks presenterProvider for a concrete
 * AuthorizationOptionsPresenter, passes it through the held module, and returns whatever the
 * module method gives back under the contract type.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.di;

import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsContract;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationOptionsModule_PresenterFactory implements Factory<AuthorizationOptionsContract.Presenter> {
  private final AuthorizationOptionsModule module;

  // Supplies the implementation instance. Its scope decides whether repeated get() calls see the
  // same presenter.
  private final Provider<AuthorizationOptionsPresenter> presenterProvider;

  public AuthorizationOptionsModule_PresenterFactory(AuthorizationOptionsModule module,
      Provider<AuthorizationOptionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuthorizationOptionsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static AuthorizationOptionsModule_PresenterFactory create(
      AuthorizationOptionsModule module,
      Provider<AuthorizationOptionsPresenter> presenterProvider) {
    return new AuthorizationOptionsModule_PresenterFactory(module, presenterProvider);
  }

  public static AuthorizationOptionsContract.Presenter presenter(AuthorizationOptionsModule instance,
      AuthorizationOptionsPresenter presenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting a null presenter reach any consumer.
    return Preconditions.checkNotNull(instance.presenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
