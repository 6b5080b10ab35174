/*
 * Assembles CommonFeaturesRepositoryImpl for Dagger from a NetworkService, a ReactionsMapper and a
 * ReactionCounterMapper. The three providers are kept from construction and consulted only inside
 * get(), once each per call, so building the factory requests none of them.
 */
package com.welvenor.reinvent24sata.commonfeatures.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionCounterMapper;
import com.welvenor.reinvent24sata.commonfeatures.mappers.ReactionsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonFeaturesRepositoryImpl_Factory implements Factory<CommonFeaturesRepositoryImpl> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ReactionsMapper> reactionsMapperProvider;

  private final Provider<ReactionCounterMapper> reactionCounterMapperProvider;

  public CommonFeaturesRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<ReactionsMapper> reactionsMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.reactionsMapperProvider = reactionsMapperProvider;
    this.reactionCounterMapperProvider = reactionCounterMapperProvider;
  }

  @Override
  public CommonFeaturesRepositoryImpl get() {
    // Resolves the providers left to right, network service first, and passes the three values in
    // the same order the constructor takes them.
    return newInstance(networkServiceProvider.get(), reactionsMapperProvider.get(), reactionCounterMapperProvider.get());
  }

  public static CommonFeaturesRepositoryImpl_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<ReactionsMapper> reactionsMapperProvider,
      Provider<ReactionCounterMapper> reactionCounterMapperProvider) {
    return new CommonFeaturesRepositoryImpl_Factory(networkServiceProvider, reactionsMapperProvider, reactionCounterMapperProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; it performs no null checks
   * of its own.
   */
  public static CommonFeaturesRepositoryImpl newInstance(NetworkService networkService,
      ReactionsMapper reactionsMapper, ReactionCounterMapper reactionCounterMapper) {
    return new CommonFeaturesRepositoryImpl(networkService, reactionsMapper, reactionCounterMapper);
  }
}
