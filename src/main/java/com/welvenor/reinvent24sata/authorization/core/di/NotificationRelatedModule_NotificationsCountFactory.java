/*
 * Supplies a NotificationCount by passing a NotificationsCountService to the stored
 * NotificationRelatedModule and returning what its notificationsCount method builds. get() pulls a
 * service from the injected provider and routes it through the static notificationsCount helper,
 * which refuses a null result. The module and the provider are fixed at construction and shared by
 * every later get() call.
 */
package com.welvenor.reinvent24sata.authorization.core.di;

import com.welvenor.reinvent24sata.notifications.NotificationsCountService;
import com.welvenor.reinvent24sata.notifications.repository.NotificationCount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationRelatedModule_NotificationsCountFactory implements Factory<NotificationCount> {
  private final NotificationRelatedModule module;

  private final Provider<NotificationsCountService> notificationsCountServiceProvider;

  public NotificationRelatedModule_NotificationsCountFactory(NotificationRelatedModule module,
      Provider<NotificationsCountService> notificationsCountServiceProvider) {
    this.module = module;
    this.notificationsCountServiceProvider = notificationsCountServiceProvider;
  }

  @Override
  public NotificationCount get() {
    // The provider is asked on each call rather than once in the constructor, so that provider
    // decides whether the same service or a new one is passed in.
    return notificationsCount(module, notificationsCountServiceProvider.get());
  }

  public static NotificationRelatedModule_NotificationsCountFactory create(
      NotificationRelatedModule module,
      Provider<NotificationsCountService> notificationsCountServiceProvider) {
    return new NotificationRelatedModule_NotificationsCountFactory(module, notificationsCountServiceProvider);
  }

  public static NotificationCount notificationsCount(NotificationRelatedModule instance,
      NotificationsCountService notificationsCountService) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
    // module returns null, so the error points at the module method.
    return Preconditions.checkNotNull(instance.notificationsCount(notificationsCountService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
