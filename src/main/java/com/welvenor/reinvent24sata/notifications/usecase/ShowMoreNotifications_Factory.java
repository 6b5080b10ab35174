/*
 * Builds ShowMoreNotifications from five providers: background context, notifications repository,
 * notifications service, blocked users repository and AllowUserBlockedMapper. The factory keeps
 * only the providers. get() pulls one value from each and hands them to newInstance, which calls
 * the ShowMoreNotifications constructor with the same parameter order.
 */
package com.welvenor.reinvent24sata.notifications.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.notifications.mappers.AllowUserBlockedMapper;
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository;
import com.welvenor.reinvent24sata.notifications.service.NotificationsService;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No result is cached here, so two get() calls give two distinct ShowMoreNotifications objects.
 */
public final class ShowMoreNotifications_Factory implements Factory<ShowMoreNotifications> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<NotificationsService> serviceProvider;

  private final Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  private final Provider<AllowUserBlockedMapper> allowUserBlockedMapperProvider;

  /**
   * Only stores references, so a provider that is null or broken shows up later, when get() calls
   * it.
   */
  public ShowMoreNotifications_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<NotificationsService> serviceProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider,
      Provider<AllowUserBlockedMapper> allowUserBlockedMapperProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.blockedUsersRepositoryProvider = blockedUsersRepositoryProvider;
    this.allowUserBlockedMapperProvider = allowUserBlockedMapperProvider;
  }

  @Override
  public ShowMoreNotifications get() {
    // Providers are asked in argument order, left to right; an exception from one leaves the rest
    // unasked, and no object is built.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get(), serviceProvider.get(), blockedUsersRepositoryProvider.get(), allowUserBlockedMapperProvider.get());
  }

  public static ShowMoreNotifications_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<NotificationsRepository> repositoryProvider,
      Provider<NotificationsService> serviceProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider,
      Provider<AllowUserBlockedMapper> allowUserBlockedMapperProvider) {
    // Static shortcut to the constructor, taking the same five providers in the same order.
    return new ShowMoreNotifications_Factory(backgroundContextProvider, repositoryProvider, serviceProvider, blockedUsersRepositoryProvider, allowUserBlockedMapperProvider);
  }

  public static ShowMoreNotifications newInstance(BackgroundContext backgroundContext,
      NotificationsRepository repository, NotificationsService service,
      BlockedUsersRepository blockedUsersRepository, AllowUserBlockedMapper allowUserBlockedMapper) {
    // Each parameter type is distinct, so passing them in a different order than the constructor
    // declares fails to compile rather than mixing up dependencies.
    return new ShowMoreNotifications(backgroundContext, repository, service, blockedUsersRepository, allowUserBlockedMapper);
  }
}
