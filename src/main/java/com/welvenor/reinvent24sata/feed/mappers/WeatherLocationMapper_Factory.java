/*
 * Builds WeatherLocationMapper objects from a locations repository and a WeatherForecastMapper,
 * but defers the repository: get wraps its provider in a Dagger Lazy instead of resolving it,
 * while the forecast mapper is resolved at once. The mapper can therefore be created without
 * touching the repository, which is first obtained when the mapper calls get on the Lazy.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherLocationMapper_Factory implements Factory<WeatherLocationMapper> {
  private final Provider<WeatherLocationsRepository> weatherLocationsRepositoryProvider;

  private final Provider<WeatherForecastMapper> weatherForecastMapperProvider;

  public WeatherLocationMapper_Factory(
      Provider<WeatherLocationsRepository> weatherLocationsRepositoryProvider,
      Provider<WeatherForecastMapper> weatherForecastMapperProvider) {
    this.weatherLocationsRepositoryProvider = weatherLocationsRepositoryProvider;
    this.weatherForecastMapperProvider = weatherForecastMapperProvider;
  }

  @Override
  public WeatherLocationMapper get() {
    // DoubleCheck.lazy calls the repository provider at most once, on the first Lazy.get, and
    // returns the cached value afterwards; each call here makes a fresh Lazy, so two mappers built
    // this way do not share that cache.
    return newInstance(DoubleCheck.lazy(weatherLocationsRepositoryProvider), weatherForecastMapperProvider.get());
  }

  public static WeatherLocationMapper_Factory create(
      Provider<WeatherLocationsRepository> weatherLocationsRepositoryProvider,
      Provider<WeatherForecastMapper> weatherForecastMapperProvider) {
    return new WeatherLocationMapper_Factory(weatherLocationsRepositoryProvider, weatherForecastMapperProvider);
  }

  public static WeatherLocationMapper newInstance(
      Lazy<WeatherLocationsRepository> weatherLocationsRepository,
      WeatherForecastMapper weatherForecastMapper) {
    return new WeatherLocationMapper(weatherLocationsRepository, weatherForecastMapper);
  }
}
