/*
 * Adapts AuthorizationOptionsModule.coordinator into a Dagger Factory for
 * AuthorizationOptionsContract.Coordinator. get() resolves a concrete
 * AuthorizationOptionsCoordinator from its provider, hands it to the module method, and returns
 * the result typed as the contract interface. The module instance is held for the factory's whole
 * life and reused on every call.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.di;

import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsContract;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationOptionsModule_CoordinatorFactory implements Factory<AuthorizationOptionsContract.Coordinator> {
  private final AuthorizationOptionsModule module;

  private final Provider<AuthorizationOptionsCoordinator> coordinatorProvider;

  public AuthorizationOptionsModule_CoordinatorFactory(AuthorizationOptionsModule module,
      Provider<AuthorizationOptionsCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public AuthorizationOptionsContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static AuthorizationOptionsModule_CoordinatorFactory create(
      AuthorizationOptionsModule module,
      Provider<AuthorizationOptionsCoordinator> coordinatorProvider) {
    return new AuthorizationOptionsModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static AuthorizationOptionsContract.Coordinator coordinator(AuthorizationOptionsModule instance,
      AuthorizationOptionsCoordinator coordinator) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so consumers never receive a null coordinator.
    return Preconditions.checkNotNull(instance.coordinator(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
