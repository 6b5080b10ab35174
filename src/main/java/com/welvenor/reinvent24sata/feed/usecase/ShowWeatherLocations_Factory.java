/*
 * Creates ShowWeatherLocations from a weather locations repository provider and a background
 * context provider. get() resolves both and passes them to newInstance, which calls the
 * ShowWeatherLocations constructor.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowWeatherLocations_Factory implements Factory<ShowWeatherLocations> {
  private final Provider<WeatherLocationsRepository> repositoryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public ShowWeatherLocations_Factory(
      Provider<WeatherLocationsRepository> repositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public ShowWeatherLocations get() {
    // Both providers are queried on every call, repository first, so each get() yields a separate
    // ShowWeatherLocations instance.
    return newInstance(repositoryProvider.get(), backgroundContextProvider.get());
  }

  public static ShowWeatherLocations_Factory create(
      Provider<WeatherLocationsRepository> repositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new ShowWeatherLocations_Factory(repositoryProvider, backgroundContextProvider);
  }

  /**
   * Static, so callers holding ready values can build the use case without a factory.
   */
  public static ShowWeatherLocations newInstance(WeatherLocationsRepository repository,
      BackgroundContext backgroundContext) {
    return new ShowWeatherLocations(repository, backgroundContext);
  }
}
