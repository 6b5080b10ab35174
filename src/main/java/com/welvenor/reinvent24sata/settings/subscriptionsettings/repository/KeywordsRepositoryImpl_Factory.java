/*
 * Produces KeywordsRepositoryImpl objects for Dagger, wiring a NetworkService and a KeywordsMapper
 * into each one. create() wraps the two providers in a new factory, and every get() call pulls one
 * value from each and hands them to newInstance.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordsRepositoryImpl_Factory implements Factory<KeywordsRepositoryImpl> {
  private final Provider<NetworkService> apiServiceProvider;

  private final Provider<KeywordsMapper> keywordsMapperProvider;

  public KeywordsRepositoryImpl_Factory(Provider<NetworkService> apiServiceProvider,
      Provider<KeywordsMapper> keywordsMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.keywordsMapperProvider = keywordsMapperProvider;
  }

  @Override
  public KeywordsRepositoryImpl get() {
    // Each call constructs a separate repository from freshly requested provider values.
    return newInstance(apiServiceProvider.get(), keywordsMapperProvider.get());
  }

  public static KeywordsRepositoryImpl_Factory create(Provider<NetworkService> apiServiceProvider,
      Provider<KeywordsMapper> keywordsMapperProvider) {
    return new KeywordsRepositoryImpl_Factory(apiServiceProvider, keywordsMapperProvider);
  }

  /**
   * Takes the network service first and the mapper second, matching the repository constructor.
   */
  public static KeywordsRepositoryImpl newInstance(NetworkService apiService,
      KeywordsMapper keywordsMapper) {
    return new KeywordsRepositoryImpl(apiService, keywordsMapper);
  }
}
