/*
 * Builds NotificationsCountService objects from three providers: a user session manager, a
 * notifications repository and a background context. Each call to get pulls one value from every
 * provider, in that order, and passes them to newInstance, which calls the service constructor
 * directly. The static create method wraps the providers in a new factory for the object graph.
 * Code that already holds the three values can call newInstance and skip the providers.
 */
package com.welvenor.reinvent24sata.notifications;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsCountService_Factory implements Factory<NotificationsCountService> {
  // Read again on every get, so the factory holds providers rather than resolved dependencies.
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public NotificationsCountService_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public NotificationsCountService get() {
    // Nothing is cached here, so each call builds a new service. Whether callers share one service
    // depends on whoever holds this factory.
    return newInstance(userSessionManagerProvider.get(), notificationsRepositoryProvider.get(), backgroundContextProvider.get());
  }

  // Returns a new factory on every call, unlike the no-argument factories nearby that share one
  // instance.
  public static NotificationsCountService_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new NotificationsCountService_Factory(userSessionManagerProvider, notificationsRepositoryProvider, backgroundContextProvider);
  }

  public static NotificationsCountService newInstance(UserSessionManager userSessionManager,
      NotificationsRepository notificationsRepository, BackgroundContext backgroundContext) {
    return new NotificationsCountService(userSessionManager, notificationsRepository, backgroundContext);
  }
}
