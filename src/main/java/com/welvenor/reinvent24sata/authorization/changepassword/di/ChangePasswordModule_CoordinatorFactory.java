/*
 * Supplies the change-password screen's Coordinator contract to Dagger: get pulls a concrete
 * ChangePasswordCoordinator from its provider and passes it through the module's coordinator
 * method, which decides the instance bound to the interface. The static coordinator helper lets
 * callers skip the factory object while keeping the same non-null check.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.di;

import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordContract;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_CoordinatorFactory implements Factory<ChangePasswordContract.Coordinator> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordCoordinator> coordinatorProvider;

  public ChangePasswordModule_CoordinatorFactory(ChangePasswordModule module,
      Provider<ChangePasswordCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ChangePasswordContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static ChangePasswordModule_CoordinatorFactory create(ChangePasswordModule module,
      Provider<ChangePasswordCoordinator> coordinatorProvider) {
    return new ChangePasswordModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static ChangePasswordContract.Coordinator coordinator(ChangePasswordModule module,
      ChangePasswordCoordinator coordinator) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(module.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
