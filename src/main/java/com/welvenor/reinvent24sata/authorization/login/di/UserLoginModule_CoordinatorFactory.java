/*
 * Supplies the login screen's Coordinator contract by taking a concrete UserLoginCoordinator from
 * the held provider and passing it through the module's coordinator method, whose result is what
 * callers receive.
 */
package com.welvenor.reinvent24sata.authorization.login.di;

import com.welvenor.reinvent24sata.authorization.login.view.UserLoginContract;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginModule_CoordinatorFactory implements Factory<UserLoginContract.Coordinator> {
  private final UserLoginModule module;

  private final Provider<UserLoginCoordinator> coordinatorProvider;

  public UserLoginModule_CoordinatorFactory(UserLoginModule module,
      Provider<UserLoginCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UserLoginContract.Coordinator get() {
    // The provider is asked on every call, so whether the coordinator is new or reused depends on
    // that provider, not on this class.
    return coordinator(module, coordinatorProvider.get());
  }

  public static UserLoginModule_CoordinatorFactory create(UserLoginModule module,
      Provider<UserLoginCoordinator> coordinatorProvider) {
    return new UserLoginModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static UserLoginContract.Coordinator coordinator(UserLoginModule instance,
      UserLoginCoordinator coordinator) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching callers.
    return Preconditions.checkNotNull(instance.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
