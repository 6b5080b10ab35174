/*
 * Supplies HoroscopeRepositoryImpl instances to Dagger from three providers: a HoroscopeService, a
 * NetworkService and a HoroscopeSignMapper. create and the constructor only store the providers.
 * get resolves them and forwards the values to newInstance, which calls the
 * HoroscopeRepositoryImpl constructor in that same service, network, mapper order.
 */
package com.welvenor.reinvent24sata.feed.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSignMapper;
import com.welvenor.reinvent24sata.feed.service.HoroscopeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeRepositoryImpl_Factory implements Factory<HoroscopeRepositoryImpl> {
  private final Provider<HoroscopeService> horoscopeServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<HoroscopeSignMapper> horoscopeSignMapperProvider;

  public HoroscopeRepositoryImpl_Factory(
      Provider<HoroscopeService> horoscopeServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<HoroscopeSignMapper> horoscopeSignMapperProvider) {
    this.horoscopeServiceProvider = horoscopeServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.horoscopeSignMapperProvider = horoscopeSignMapperProvider;
  }

  @Override
  public HoroscopeRepositoryImpl get() {
    // Resolves the three providers left to right on each call and returns a new repository every
    // time. A provider that throws stops the later ones from being asked.
    return newInstance(horoscopeServiceProvider.get(), networkServiceProvider.get(), horoscopeSignMapperProvider.get());
  }

  public static HoroscopeRepositoryImpl_Factory create(
      Provider<HoroscopeService> horoscopeServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<HoroscopeSignMapper> horoscopeSignMapperProvider) {
    return new HoroscopeRepositoryImpl_Factory(horoscopeServiceProvider, networkServiceProvider, horoscopeSignMapperProvider);
  }

  /**
   * Lets callers build the repository from existing instances without going through providers.
   */
  public static HoroscopeRepositoryImpl newInstance(HoroscopeService horoscopeService,
      NetworkService networkService, HoroscopeSignMapper horoscopeSignMapper) {
    return new HoroscopeRepositoryImpl(horoscopeService, networkService, horoscopeSignMapper);
  }
}
