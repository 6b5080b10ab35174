/*
 * Builds BlockedUsersRepositoryImpl instances for Dagger from two providers, one for the network
 * service and one for the blocked-user mapper. The constructor only stores the providers, so
 * nothing is resolved until get() runs. get() pulls one value from each provider and hands both to
 * newInstance, which is the single place that calls the repository's constructor.
 */
package com.welvenor.reinvent24sata.profile.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.profile.mappers.BlockedUserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersRepositoryImpl_Factory implements Factory<BlockedUsersRepositoryImpl> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<BlockedUserMapper> mapperProvider;

  public BlockedUsersRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<BlockedUserMapper> mapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BlockedUsersRepositoryImpl get() {
    // Each call makes a new repository. The network service is fetched before the mapper because
    // Java evaluates arguments left to right.
    return newInstance(networkServiceProvider.get(), mapperProvider.get());
  }

  public static BlockedUsersRepositoryImpl_Factory create(
      Provider<NetworkService> networkServiceProvider, Provider<BlockedUserMapper> mapperProvider) {
    return new BlockedUsersRepositoryImpl_Factory(networkServiceProvider, mapperProvider);
  }

  public static BlockedUsersRepositoryImpl newInstance(NetworkService networkService,
      BlockedUserMapper mapper) {
    return new BlockedUsersRepositoryImpl(networkService, mapper);
  }
}
