/*
 * Builds LandingPageDatesRepository objects from a NetworkService and a DateResultMapper. The
 * factory holds a provider for each and resolves them only inside get, network service first. It
 * then passes both to newInstance, which calls the repository constructor. When
 * DateResultMapper_Factory is the bound provider, the result mapper in turn rests on the
 * LandingPageDatesMapper and UrlToDateMapper chain.
 */
package com.welvenor.reinvent24sata.brainTeasers.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.brainTeasers.mappers.DateResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageDatesRepository_Factory implements Factory<LandingPageDatesRepository> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<DateResultMapper> resultMapperProvider;

  public LandingPageDatesRepository_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<DateResultMapper> resultMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public LandingPageDatesRepository get() {
    // Each call returns a new repository.
    return newInstance(networkServiceProvider.get(), resultMapperProvider.get());
  }

  public static LandingPageDatesRepository_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<DateResultMapper> resultMapperProvider) {
    return new LandingPageDatesRepository_Factory(networkServiceProvider, resultMapperProvider);
  }

  public static LandingPageDatesRepository newInstance(NetworkService networkService,
      DateResultMapper resultMapper) {
    return new LandingPageDatesRepository(networkService, resultMapper);
  }
}
