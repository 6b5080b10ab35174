/*
 * Builds FeedFixedItemsService from five collaborators: the feed, weather-location and horoscope
 * repositories, a background coroutine context and the FetchAdZones use case. The providers are
 * stored when the factory is made and only asked for their values when get() runs. Each get() call
 * therefore assembles a new service from whatever those providers return at that moment.
 */
package com.welvenor.reinvent24sata.feed.service;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.repository.FeedRepository;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFixedItemsService_Factory implements Factory<FeedFixedItemsService> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<WeatherLocationsRepository> weatherLocationsRepositoryProvider;

  private final Provider<HoroscopeRepository> horoscopeRepositoryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * FetchAdZones_Factory can build this use case from an ad repository and a user service, so the
   * ad zone dependency chain here is two levels deep.
   */
  private final Provider<FetchAdZones> fetchAdZonesProvider;

  /**
   * Only stores the providers. None is called or checked for null here, so a null provider fails
   * with a NullPointerException on the first get().
   */
  public FeedFixedItemsService_Factory(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<WeatherLocationsRepository> weatherLocationsRepositoryProvider,
      Provider<HoroscopeRepository> horoscopeRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<FetchAdZones> fetchAdZonesProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.weatherLocationsRepositoryProvider = weatherLocationsRepositoryProvider;
    this.horoscopeRepositoryProvider = horoscopeRepositoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.fetchAdZonesProvider = fetchAdZonesProvider;
  }

  @Override
  public FeedFixedItemsService get() {
    // Provider values are fetched left to right in this order, which must match the service
    // constructor's parameter order. A provider with side effects therefore runs in exactly this
    // sequence on every call.
    return newInstance(
        feedRepositoryProvider.get(),
        weatherLocationsRepositoryProvider.get(),
        horoscopeRepositoryProvider.get(),
        backgroundContextProvider.get(),
        fetchAdZonesProvider.get());
  }

  public static FeedFixedItemsService_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<WeatherLocationsRepository> weatherLocationsRepositoryProvider,
      Provider<HoroscopeRepository> horoscopeRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<FetchAdZones> fetchAdZonesProvider) {
    return new FeedFixedItemsService_Factory(
        feedRepositoryProvider,
        weatherLocationsRepositoryProvider,
        horoscopeRepositoryProvider,
        backgroundContextProvider,
        fetchAdZonesProvider);
  }

  public static FeedFixedItemsService newInstance(
      FeedRepository feedRepository,
      WeatherLocationsRepository weatherLocationsRepository,
      HoroscopeRepository horoscopeRepository,
      BackgroundContext backgroundContext,
      FetchAdZones fetchAdZones) {
    // Direct construction path that skips the providers, for callers that already hold the
    // dependencies. The argument order is the one the service constructor expects.
    return new FeedFixedItemsService(
        feedRepository, weatherLocationsRepository, horoscopeRepository, backgroundContext, fetchAdZones);
  }
}
