/*
 * Builds AdRepositoryImpl instances for Dagger from a NetworkService and a ScreenAdMapper, each
 * supplied through a provider. create wraps the two providers in a factory. get resolves them and
 * hands the results to newInstance, the one place that calls the AdRepositoryImpl constructor.
 */
package com.welvenor.reinvent24sata.feed.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.feed.mappers.ScreenAdMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepositoryImpl_Factory implements Factory<AdRepositoryImpl> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ScreenAdMapper> screenAdMapperProvider;

  public AdRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<ScreenAdMapper> screenAdMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.screenAdMapperProvider = screenAdMapperProvider;
  }

  @Override
  public AdRepositoryImpl get() {
    // Providers are read only here, not in the constructor, so dependencies are resolved on each
    // call, and each call returns a new AdRepositoryImpl.
    return newInstance(networkServiceProvider.get(), screenAdMapperProvider.get());
  }

  public static AdRepositoryImpl_Factory create(Provider<NetworkService> networkServiceProvider,
      Provider<ScreenAdMapper> screenAdMapperProvider) {
    return new AdRepositoryImpl_Factory(networkServiceProvider, screenAdMapperProvider);
  }

  public static AdRepositoryImpl newInstance(NetworkService networkService,
      ScreenAdMapper screenAdMapper) {
    return new AdRepositoryImpl(networkService, screenAdMapper);
  }
}
