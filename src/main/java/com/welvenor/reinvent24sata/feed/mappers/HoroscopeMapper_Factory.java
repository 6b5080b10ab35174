/*
 * Supplies HoroscopeMapper from a HoroscopeService and a DateMapper, both resolved eagerly in get
 * with one provider call each and passed in that order. create keeps the providers without calling
 * them, and newInstance builds from instances the caller supplies. The HoroscopeMapper type
 * produced here is also a constructor input of HoroscopeSignMapper in this package.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.core.utils.mappers.DateMapper;
import com.welvenor.reinvent24sata.feed.service.HoroscopeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeMapper_Factory implements Factory<HoroscopeMapper> {
  private final Provider<HoroscopeService> horoscopeServiceProvider;

  private final Provider<DateMapper> dateMapperProvider;

  public HoroscopeMapper_Factory(
      Provider<HoroscopeService> horoscopeServiceProvider,
      Provider<DateMapper> dateMapperProvider) {
    this.horoscopeServiceProvider = horoscopeServiceProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public HoroscopeMapper get() {
    // Service first, date mapper second, matching the constructor.
    return new HoroscopeMapper(horoscopeServiceProvider.get(), dateMapperProvider.get());
  }

  public static HoroscopeMapper_Factory create(
      Provider<HoroscopeService> horoscopeServiceProvider,
      Provider<DateMapper> dateMapperProvider) {
    return new HoroscopeMapper_Factory(horoscopeServiceProvider, dateMapperProvider);
  }

  /** Proxies {@link HoroscopeMapper#HoroscopeMapper} */
  public static HoroscopeMapper newInstance(
      HoroscopeService horoscopeService, DateMapper dateMapper) {
    return new HoroscopeMapper(horoscopeService, dateMapper);
  }
}
