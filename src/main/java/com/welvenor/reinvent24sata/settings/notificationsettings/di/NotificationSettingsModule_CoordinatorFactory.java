/*
 * Provides NotificationSettingsContract.Coordinator by passing a NotificationSettingsCoordinator,
 * taken from its provider on each get(), through the module's coordinator method. The module
 * decides what is bound under the contract type. The static coordinator method wraps that call
 * with a null check so direct callers and the factory share it.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.di;

import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsContract;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsModule_CoordinatorFactory implements Factory<NotificationSettingsContract.Coordinator> {
  /**
   * Kept as an instance because coordinator is called on the module object, not statically.
   */
  private final NotificationSettingsModule module;

  private final Provider<NotificationSettingsCoordinator> coordinatorProvider;

  public NotificationSettingsModule_CoordinatorFactory(NotificationSettingsModule module,
      Provider<NotificationSettingsCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public NotificationSettingsContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static NotificationSettingsModule_CoordinatorFactory create(
      NotificationSettingsModule module,
      Provider<NotificationSettingsCoordinator> coordinatorProvider) {
    return new NotificationSettingsModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static NotificationSettingsContract.Coordinator coordinator(
      NotificationSettingsModule instance,
      NotificationSettingsCoordinator coordinatorParam) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.coordinator(coordinatorParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
