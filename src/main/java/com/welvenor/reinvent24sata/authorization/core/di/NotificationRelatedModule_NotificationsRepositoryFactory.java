/*
 * Supplies a NotificationsRepository by giving the stored NotificationRelatedModule a
 * NotificationsRepositoryImpl and returning what its notificationsRepository method returns. The
 * concrete implementation comes from the injected provider, and callers get it back typed as the
 * interface. get() and the static helper take the same path, and both reject a null from the
 * module.
 */
package com.welvenor.reinvent24sata.authorization.core.di;

import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationRelatedModule_NotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final NotificationRelatedModule module;

  private final Provider<NotificationsRepositoryImpl> notificationsRepositoryProvider;

  public NotificationRelatedModule_NotificationsRepositoryFactory(NotificationRelatedModule module,
      Provider<NotificationsRepositoryImpl> notificationsRepositoryProvider) {
    this.module = module;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationsRepository get() {
    // A new lookup on the provider happens for each get(), and its result goes straight to the
    // module method.
    return notificationsRepository(module, notificationsRepositoryProvider.get());
  }

  public static NotificationRelatedModule_NotificationsRepositoryFactory create(
      NotificationRelatedModule module,
      Provider<NotificationsRepositoryImpl> notificationsRepositoryProvider) {
    // Each create call builds a new factory. It does not cache one per module.
    return new NotificationRelatedModule_NotificationsRepositoryFactory(module, notificationsRepositoryProvider);
  }

  public static NotificationsRepository notificationsRepository(NotificationRelatedModule instance,
      NotificationsRepositoryImpl notificationsRepositoryImpl) {
    // The module method's result is checked before it is returned. A null return raises
    // NullPointerException with the message below instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.notificationsRepository(notificationsRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
