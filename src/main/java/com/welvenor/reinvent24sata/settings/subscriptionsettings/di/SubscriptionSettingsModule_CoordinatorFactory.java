/*
 * Supplies the SubscriptionSettingsContract.Coordinator binding. It takes a concrete
 * SubscriptionSettingsCoordinator from its provider and passes it through the module's coordinator
 * method, which decides what is exposed under the contract type. The module instance is kept for
 * the factory's lifetime and reused on every get.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.di;

import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsContract;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSettingsModule_CoordinatorFactory implements Factory<SubscriptionSettingsContract.Coordinator> {
  private final SubscriptionSettingsModule module;

  private final Provider<SubscriptionSettingsCoordinator> coordinatorProvider;

  public SubscriptionSettingsModule_CoordinatorFactory(SubscriptionSettingsModule module,
      Provider<SubscriptionSettingsCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public SubscriptionSettingsContract.Coordinator get() {
    // The concrete coordinator is resolved first and only then handed to the module, so each call
    // goes through the provider once.
    return coordinator(module, coordinatorProvider.get());
  }

  public static SubscriptionSettingsModule_CoordinatorFactory create(
      SubscriptionSettingsModule module,
      Provider<SubscriptionSettingsCoordinator> coordinatorProvider) {
    return new SubscriptionSettingsModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static SubscriptionSettingsContract.Coordinator coordinator(
      SubscriptionSettingsModule instance, SubscriptionSettingsCoordinator coordinator) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of letting null reach the caller.
    return Preconditions.checkNotNull(instance.coordinator(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
