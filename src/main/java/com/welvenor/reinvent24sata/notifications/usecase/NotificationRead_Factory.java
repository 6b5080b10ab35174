/*
 * Yields NotificationRead objects that depend on a background context, a notifications repository
 * and a notifications service. The three providers are stored on construction and resolved only
 * inside get(). The resolved values go through newInstance to the NotificationRead constructor,
 * and newInstance can also be called on its own with dependencies already in hand.
 */
package com.welvenor.reinvent24sata.notifications.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository;
import com.welvenor.reinvent24sata.notifications.service.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRead_Factory implements Factory<NotificationRead> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<NotificationsService> serviceProvider;

  /**
   * Stores the providers without invoking or checking them.
   */
  public NotificationRead_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<NotificationsService> serviceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationRead get() {
    // Every call asks each provider again, in argument order, and returns a new NotificationRead;
    // if one provider throws, the rest are skipped.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }

  public static NotificationRead_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<NotificationsService> serviceProvider) {
    return new NotificationRead_Factory(backgroundContextProvider, repositoryProvider, serviceProvider);
  }

  public static NotificationRead newInstance(BackgroundContext backgroundContext,
      NotificationsRepository repository, NotificationsService service) {
    return new NotificationRead(backgroundContext, repository, service);
  }
}
