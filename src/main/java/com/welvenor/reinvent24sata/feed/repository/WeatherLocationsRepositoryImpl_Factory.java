/*
 * Supplies WeatherLocationsRepositoryImpl instances to Dagger from providers of a
 * WeatherLocationsService, a NetworkService and a WeatherLocationMapper. The constructor and
 * create only keep the providers, so nothing is resolved until get runs. get then reads each
 * provider and hands the three values to newInstance, the single call site of the repository
 * constructor, keeping the service, network, mapper order.
 */
package com.welvenor.reinvent24sata.feed.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationMapper;
import com.welvenor.reinvent24sata.feed.service.WeatherLocationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherLocationsRepositoryImpl_Factory implements Factory<WeatherLocationsRepositoryImpl> {
  private final Provider<WeatherLocationsService> weatherLocationsServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<WeatherLocationMapper> weatherLocationMapperProvider;

  public WeatherLocationsRepositoryImpl_Factory(
      Provider<WeatherLocationsService> weatherLocationsServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<WeatherLocationMapper> weatherLocationMapperProvider) {
    this.weatherLocationsServiceProvider = weatherLocationsServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.weatherLocationMapperProvider = weatherLocationMapperProvider;
  }

  @Override
  public WeatherLocationsRepositoryImpl get() {
    // Each call yields a fresh WeatherLocationsRepositoryImpl. The providers are asked in argument
    // order, service first, so an exception from one leaves the later ones untouched.
    return newInstance(weatherLocationsServiceProvider.get(), networkServiceProvider.get(), weatherLocationMapperProvider.get());
  }

  public static WeatherLocationsRepositoryImpl_Factory create(
      Provider<WeatherLocationsService> weatherLocationsServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<WeatherLocationMapper> weatherLocationMapperProvider) {
    return new WeatherLocationsRepositoryImpl_Factory(weatherLocationsServiceProvider, networkServiceProvider, weatherLocationMapperProvider);
  }

  /**
   * Static, so the repository can be built from existing instances without wrapping them in
   * providers. The three distinct parameter types stop arguments from being swapped unnoticed.
   */
  public static WeatherLocationsRepositoryImpl newInstance(
      WeatherLocationsService weatherLocationsService, NetworkService networkService,
      WeatherLocationMapper weatherLocationMapper) {
    return new WeatherLocationsRepositoryImpl(weatherLocationsService, networkService, weatherLocationMapper);
  }
}
