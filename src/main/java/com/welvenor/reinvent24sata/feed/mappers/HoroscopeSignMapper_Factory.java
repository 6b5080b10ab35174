/*
 * Supplies HoroscopeSignMapper from a HoroscopeService and a HoroscopeMapper, and HoroscopeMapper
 * itself is built from a HoroscopeService. Both providers are called in get, so the sign mapper
 * and its HoroscopeMapper share one service instance only if the service provider returns the same
 * object each time. Otherwise each holds its own service.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.feed.service.HoroscopeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeSignMapper_Factory implements Factory<HoroscopeSignMapper> {
  private final Provider<HoroscopeService> horoscopeServiceProvider;

  private final Provider<HoroscopeMapper> horoscopeMapperProvider;

  public HoroscopeSignMapper_Factory(
      Provider<HoroscopeService> horoscopeServiceProvider,
      Provider<HoroscopeMapper> horoscopeMapperProvider) {
    this.horoscopeServiceProvider = horoscopeServiceProvider;
    this.horoscopeMapperProvider = horoscopeMapperProvider;
  }

  @Override
  public HoroscopeSignMapper get() {
    // Service first, then horoscope mapper; the two types differ, so the order is enforced at
    // compile time.
    return new HoroscopeSignMapper(
        horoscopeServiceProvider.get(), horoscopeMapperProvider.get());
  }

  public static HoroscopeSignMapper_Factory create(
      Provider<HoroscopeService> horoscopeServiceProvider,
      Provider<HoroscopeMapper> horoscopeMapperProvider) {
    // Records providers only; neither the service nor the horoscope mapper is built here.
    return new HoroscopeSignMapper_Factory(horoscopeServiceProvider, horoscopeMapperProvider);
  }

  /** Proxies {@link HoroscopeSignMapper#HoroscopeSignMapper} */
  public static HoroscopeSignMapper newInstance(
      HoroscopeService horoscopeService, HoroscopeMapper horoscopeMapper) {
    return new HoroscopeSignMapper(horoscopeService, horoscopeMapper);
  }
}
