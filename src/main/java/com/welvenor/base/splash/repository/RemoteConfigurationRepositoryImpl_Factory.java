/*
 * Builds RemoteConfigurationRepositoryImpl from three dependencies: a network service and two
 * mappers. The factory stores one Provider per dependency and asks each for a value only when get
 * runs, so nothing is resolved while the dependency graph is being wired. create is the static
 * entry point that takes the providers, and newInstance calls the constructor directly for code
 * that already holds the three values.
 */
package com.welvenor.base.splash.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.splash.entities.RemoteTranslationsMapper;
import com.welvenor.base.splash.mappers.AppVersionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigurationRepositoryImpl_Factory implements Factory<RemoteConfigurationRepositoryImpl> {
  /**
   * Providers are stored instead of values, so each get call fetches its dependencies at that
   * moment rather than at construction.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppVersionMapper> appVersionMapperProvider;

  private final Provider<RemoteTranslationsMapper> translationsMapperProvider;

  public RemoteConfigurationRepositoryImpl_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<AppVersionMapper> appVersionMapperProvider,
      Provider<RemoteTranslationsMapper> translationsMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.appVersionMapperProvider = appVersionMapperProvider;
    this.translationsMapperProvider = translationsMapperProvider;
  }

  @Override
  public RemoteConfigurationRepositoryImpl get() {
    // Arguments are pulled in the constructor's order, and a new repository is made on every call
    // because this factory does no caching of its own.
    return new RemoteConfigurationRepositoryImpl(
        networkServiceProvider.get(), appVersionMapperProvider.get(), translationsMapperProvider.get());
  }

  public static RemoteConfigurationRepositoryImpl_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<AppVersionMapper> appVersionMapperProvider,
      Provider<RemoteTranslationsMapper> translationsMapperProvider) {
    return new RemoteConfigurationRepositoryImpl_Factory(
        networkServiceProvider, appVersionMapperProvider, translationsMapperProvider);
  }

  /** Proxies {@link RemoteConfigurationRepositoryImpl#RemoteConfigurationRepositoryImpl(NetworkService, AppVersionMapper, RemoteTranslationsMapper)}. */
  public static RemoteConfigurationRepositoryImpl newInstance(
      NetworkService networkService,
      AppVersionMapper appVersionMapper,
      RemoteTranslationsMapper remoteTranslationsMapper) {
    return new RemoteConfigurationRepositoryImpl(
        networkService, appVersionMapper, remoteTranslationsMapper);
  }
}
