/*
 * Supplies MarkAllAsRead objects built from a background context, a notifications repository and a
 * notifications service. The constructor keeps the providers, and they are resolved only when
 * get() is called. get() passes the resolved values to newInstance, which forwards them to the
 * MarkAllAsRead constructor.
 */
package com.welvenor.reinvent24sata.notifications.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository;
import com.welvenor.reinvent24sata.notifications.service.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAllAsRead_Factory implements Factory<MarkAllAsRead> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<NotificationsService> serviceProvider;

  public MarkAllAsRead_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<NotificationsService> serviceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MarkAllAsRead get() {
    // Each call resolves all three providers again, left to right, and returns a new
    // MarkAllAsRead; a provider that throws stops the later ones from being asked.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }

  public static MarkAllAsRead_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<NotificationsService> serviceProvider) {
    return new MarkAllAsRead_Factory(backgroundContextProvider, repositoryProvider, serviceProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand, in the same order as
   * the constructor.
   */
  public static MarkAllAsRead newInstance(BackgroundContext backgroundContext,
      NotificationsRepository repository, NotificationsService service) {
    return new MarkAllAsRead(backgroundContext, repository, service);
  }
}
