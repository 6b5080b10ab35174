/*
 * Builds NotificationsRepositoryImpl objects from six javax.inject providers: network service,
 * resource mapper, pagination meta mapper, user session manager, keywords mapper and background
 * context. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() takes one value from each provider and passes them to newInstance, which calls
 * the repository constructor. newInstance can also be called directly with dependencies already in
 * hand.
 */
package com.welvenor.reinvent24sata.notifications.repository;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.core.networking.PaginationMetaMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.notifications.mappers.MapNotificationResource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no repository of its own, so every get() call yields a new NotificationsRepositoryImpl;
 * whether its dependencies are shared between calls depends on how each provider is bound.
 */
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<MapNotificationResource> mapResourcesProvider;

  private final Provider<PaginationMetaMapper> paginationMetaMapperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<KeywordsMapper> keywordsMapperProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Stores the providers in the same order as the repository constructor's parameters, without
   * calling them and without null checks, so a bad provider only fails later inside get().
   */
  public NotificationsRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<MapNotificationResource> mapResourcesProvider,
      Provider<PaginationMetaMapper> paginationMetaMapperProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<KeywordsMapper> keywordsMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.mapResourcesProvider = mapResourcesProvider;
    this.paginationMetaMapperProvider = paginationMetaMapperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.keywordsMapperProvider = keywordsMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order; if
    // one throws, the ones after it are never called and no repository is built.
    return newInstance(networkServiceProvider.get(), mapResourcesProvider.get(), paginationMetaMapperProvider.get(), userSessionManagerProvider.get(), keywordsMapperProvider.get(), backgroundContextProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<MapNotificationResource> mapResourcesProvider,
      Provider<PaginationMetaMapper> paginationMetaMapperProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<KeywordsMapper> keywordsMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new NotificationsRepositoryImpl_Factory(networkServiceProvider, mapResourcesProvider, paginationMetaMapperProvider, userSessionManagerProvider, keywordsMapperProvider, backgroundContextProvider);
  }

  public static NotificationsRepositoryImpl newInstance(NetworkService networkService,
      MapNotificationResource mapResources, PaginationMetaMapper paginationMetaMapper,
      UserSessionManager userSessionManager, KeywordsMapper keywordsMapper,
      BackgroundContext backgroundContext) {
    // Argument order matches the repository constructor, and because every parameter type differs,
    // a mismatched order would not compile.
    return new NotificationsRepositoryImpl(networkService, mapResources, paginationMetaMapper, userSessionManager, keywordsMapper, backgroundContext);
  }
}
