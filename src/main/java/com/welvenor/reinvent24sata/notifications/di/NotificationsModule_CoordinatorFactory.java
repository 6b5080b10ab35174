/*
 * Exposes the module's coordinator binding as a factory for the NotificationsContract.Coordinator
 * interface. get asks the provider for a concrete NotificationsCoordinator, passes it through the
 * module's coordinator method and returns that method's result. The module instance is fixed at
 * construction, and the provider is consulted on every get.
 */
package com.welvenor.reinvent24sata.notifications.di;

import com.welvenor.reinvent24sata.notifications.view.NotificationsContract;
import com.welvenor.reinvent24sata.notifications.view.NotificationsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_CoordinatorFactory implements Factory<NotificationsContract.Coordinator> {
  private final NotificationsModule module;

  private final Provider<NotificationsCoordinator> coordinatorProvider;

  public NotificationsModule_CoordinatorFactory(NotificationsModule module,
      Provider<NotificationsCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public NotificationsContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static NotificationsModule_CoordinatorFactory create(NotificationsModule module,
      Provider<NotificationsCoordinator> coordinatorProvider) {
    return new NotificationsModule_CoordinatorFactory(module, coordinatorProvider);
  }

  // checkNotNull throws a NullPointerException with the fixed message if the module method returns
  // null, so a broken binding fails at injection time.
  public static NotificationsContract.Coordinator coordinator(NotificationsModule instance,
      NotificationsCoordinator coordinator) {
    return Preconditions.checkNotNull(instance.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
