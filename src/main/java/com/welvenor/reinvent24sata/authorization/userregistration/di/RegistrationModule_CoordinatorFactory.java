/*
 * Supplies RegistrationContract.Coordinator by passing a RegistrationCoordinator from its provider
 * to RegistrationModule.coordinator and returning the result. Preconditions.checkNotNull throws a
 * NullPointerException carrying the given message if the module method returns null. The static
 * coordinator() applies the same check to arguments the caller supplies.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.di;

import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationContract;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_CoordinatorFactory
    implements Factory<RegistrationContract.Coordinator> {
  /**
   * The module reference is kept, and its coordinator method is called again on every get().
   */
  private final RegistrationModule module;

  private final Provider<RegistrationCoordinator> coordinatorProvider;

  public RegistrationModule_CoordinatorFactory(
      RegistrationModule module, Provider<RegistrationCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public RegistrationContract.Coordinator get() {
    // Any caching depends on the provider and the module method, because this factory stores no
    // result.
    return Preconditions.checkNotNull(
        module.coordinator(coordinatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationModule_CoordinatorFactory create(
      RegistrationModule module, Provider<RegistrationCoordinator> coordinatorProvider) {
    return new RegistrationModule_CoordinatorFactory(module, coordinatorProvider);
  }

  /**
   * Proxies {@link RegistrationModule#coordinator(RegistrationCoordinator)}
   */
  public static RegistrationContract.Coordinator coordinator(
      RegistrationModule instance, RegistrationCoordinator coordinator) {
    return Preconditions.checkNotNull(
        instance.coordinator(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
