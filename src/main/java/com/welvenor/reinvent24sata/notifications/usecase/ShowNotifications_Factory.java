/*
 * Supplies ShowNotifications objects assembled from a background context, a UserSessionManager
 * held in userProvider, a notifications repository, a notifications service, a blocked users
 * repository and an AllowUserBlockedMapper. Building the factory, by the constructor or by create,
 * only records the six providers. get() resolves them in that order and passes the values to
 * newInstance, which forwards them to the ShowNotifications constructor.
 */
package com.welvenor.reinvent24sata.notifications.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.notifications.mappers.AllowUserBlockedMapper;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository;
import com.welvenor.reinvent24sata.notifications.service.NotificationsService;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() makes a new ShowNotifications; whether the underlying dependencies are shared is
 * decided by their provider bindings, not here.
 */
public final class ShowNotifications_Factory implements Factory<ShowNotifications> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Provides the UserSessionManager that newInstance receives as its second argument, user.
   */
  private final Provider<UserSessionManager> userProvider;

  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<NotificationsService> serviceProvider;

  private final Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  private final Provider<AllowUserBlockedMapper> allowUserBlockedMapperProvider;

  public ShowNotifications_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserSessionManager> userProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<NotificationsService> serviceProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider,
      Provider<AllowUserBlockedMapper> allowUserBlockedMapperProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.blockedUsersRepositoryProvider = blockedUsersRepositoryProvider;
    this.allowUserBlockedMapperProvider = allowUserBlockedMapperProvider;
  }

  @Override
  public ShowNotifications get() {
    // Arguments are evaluated left to right, so the session manager is obtained right after the
    // background context; a provider that throws aborts the call before later providers run.
    return newInstance(backgroundContextProvider.get(), userProvider.get(), repositoryProvider.get(), serviceProvider.get(), blockedUsersRepositoryProvider.get(), allowUserBlockedMapperProvider.get());
  }

  public static ShowNotifications_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserSessionManager> userProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<NotificationsService> serviceProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider,
      Provider<AllowUserBlockedMapper> allowUserBlockedMapperProvider) {
    return new ShowNotifications_Factory(backgroundContextProvider, userProvider, repositoryProvider, serviceProvider, blockedUsersRepositoryProvider, allowUserBlockedMapperProvider);
  }

  public static ShowNotifications newInstance(BackgroundContext backgroundContext,
      UserSessionManager user, NotificationsRepository repository, NotificationsService service,
      BlockedUsersRepository blockedUsersRepository, AllowUserBlockedMapper allowUserBlockedMapper) {
    // Parameter order mirrors the constructor, and since each type is distinct, a misordered call
    // fails to compile rather than swapping dependencies.
    return new ShowNotifications(backgroundContext, user, repository, service, blockedUsersRepository, allowUserBlockedMapper);
  }
}
