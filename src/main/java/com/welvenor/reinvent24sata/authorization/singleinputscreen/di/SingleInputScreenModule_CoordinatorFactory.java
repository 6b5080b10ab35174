/*
 * Supplies the SingleInputScreenContract.Coordinator binding for Dagger. get() pulls a
 * SingleInputScreenCoordinator from the injected provider and passes it through the module's
 * coordinator method, whose result must not be null. The static create and coordinator methods let
 * callers build the factory, or run the module step directly without one.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.di;

import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenContract;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleInputScreenModule_CoordinatorFactory implements Factory<SingleInputScreenContract.Coordinator> {
  private final SingleInputScreenModule module;

  private final Provider<SingleInputScreenCoordinator> coordinatorProvider;

  public SingleInputScreenModule_CoordinatorFactory(SingleInputScreenModule module,
      Provider<SingleInputScreenCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public SingleInputScreenContract.Coordinator get() {
    // Each call asks the provider again and reruns the module method; the factory holds no
    // instance of its own between calls.
    return coordinator(module, coordinatorProvider.get());
  }

  public static SingleInputScreenModule_CoordinatorFactory create(SingleInputScreenModule module,
      Provider<SingleInputScreenCoordinator> coordinatorProvider) {
    return new SingleInputScreenModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static SingleInputScreenContract.Coordinator coordinator(SingleInputScreenModule module,
      SingleInputScreenCoordinator coordinator) {
    // If module.coordinator returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting null reach the injection site.
    return Preconditions.checkNotNull(module.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
