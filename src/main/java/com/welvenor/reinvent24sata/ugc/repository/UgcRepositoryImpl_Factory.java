/*
 * Builds UgcRepositoryImpl objects, wiring in a UgcMessageMapper and a NetworkService. get() calls
 * both providers on every invocation, mapper first, so each repository it returns is a new object
 * built from whatever those providers yield; newInstance() does the same from ready values, and
 * create() wraps the providers for a component.
 */
package com.welvenor.reinvent24sata.ugc.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.ugc.mappers.UgcMessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UgcRepositoryImpl_Factory implements Factory<UgcRepositoryImpl> {
  private final Provider<UgcMessageMapper> ugcMessageMapperProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public UgcRepositoryImpl_Factory(
      Provider<UgcMessageMapper> ugcMessageMapperProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.ugcMessageMapperProvider = ugcMessageMapperProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public UgcRepositoryImpl get() {
    return new UgcRepositoryImpl(ugcMessageMapperProvider.get(), networkServiceProvider.get());
  }

  public static UgcRepositoryImpl_Factory create(
      Provider<UgcMessageMapper> ugcMessageMapperProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new UgcRepositoryImpl_Factory(ugcMessageMapperProvider, networkServiceProvider);
  }

  /**
   * No null checks here: the arguments go straight to the constructor as given.
   */
  public static UgcRepositoryImpl newInstance(UgcMessageMapper ugcMessageMapper, NetworkService networkService) {
    return new UgcRepositoryImpl(ugcMessageMapper, networkService);
  }
}
