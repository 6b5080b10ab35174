/*
 * Supplies the Options screen's coordinator contract. get() resolves a concrete OptionsCoordinator
 * and passes it through the module's coordinator() method, which chooses the object returned, and
 * rejects a null result.
 */
package com.welvenor.reinvent24sata.options.di;

import com.welvenor.reinvent24sata.options.view.OptionsContract;
import com.welvenor.reinvent24sata.options.view.OptionsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionsModule_CoordinatorFactory implements Factory<OptionsContract.Coordinator> {
  /**
   * Kept because coordinator() is an instance method of the module and must be called on it.
   */
  private final OptionsModule module;

  private final Provider<OptionsCoordinator> coordinatorProvider;

  public OptionsModule_CoordinatorFactory(OptionsModule module,
      Provider<OptionsCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public OptionsContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static OptionsModule_CoordinatorFactory create(OptionsModule module,
      Provider<OptionsCoordinator> coordinatorProvider) {
    return new OptionsModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static OptionsContract.Coordinator coordinator(OptionsModule instance,
      OptionsCoordinator coordinator) {
    // Dagger's checkNotNull throws NullPointerException with this message when the module method
    // returns null, so callers never receive a null coordinator.
    return Preconditions.checkNotNull(instance.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
