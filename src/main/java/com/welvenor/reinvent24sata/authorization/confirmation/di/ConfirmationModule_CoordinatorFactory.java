/*
 * Supplies the confirmation screen's Coordinator contract: each get() asks the
 * ConfirmationCoordinator provider for an instance and passes it to the module's coordinator
 * method, whose result becomes the bound interface value. The static coordinator helper makes that
 * same call, so it can also be used without a factory object.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.di;

import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_CoordinatorFactory implements Factory<ConfirmationContract.Coordinator> {
  private final ConfirmationModule module;

  private final Provider<ConfirmationCoordinator> coordinatorProvider;

  public ConfirmationModule_CoordinatorFactory(ConfirmationModule module,
      Provider<ConfirmationCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ConfirmationContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static ConfirmationModule_CoordinatorFactory create(ConfirmationModule module,
      Provider<ConfirmationCoordinator> coordinatorProvider) {
    return new ConfirmationModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static ConfirmationContract.Coordinator coordinator(ConfirmationModule instance,
      ConfirmationCoordinator handler) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so get() either returns a non-null coordinator or throws.
    return Preconditions.checkNotNull(instance.coordinator(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
