/*
 * Builds WeatherLocationsServiceImpl from a Jackson ObjectMapper and a PreferenceProvider, both
 * held as Dagger Providers. Neither provider is resolved when the factory is constructed; both are
 * read together, each time get() is called.
 */
package com.welvenor.reinvent24sata.feed.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvenor.base.core.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherLocationsServiceImpl_Factory implements Factory<WeatherLocationsServiceImpl> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public WeatherLocationsServiceImpl_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public WeatherLocationsServiceImpl get() {
    // ObjectMapper is fetched before PreferenceProvider, matching the service constructor's
    // parameter order. Swapping the two would not compile because their types differ.
    return newInstance(objectMapperProvider.get(), preferenceProvider.get());
  }

  public static WeatherLocationsServiceImpl_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<PreferenceProvider> preferenceProvider) {
    return new WeatherLocationsServiceImpl_Factory(objectMapperProvider, preferenceProvider);
  }

  public static WeatherLocationsServiceImpl newInstance(ObjectMapper objectMapper,
      PreferenceProvider preferenceProvider) {
    return new WeatherLocationsServiceImpl(objectMapper, preferenceProvider);
  }
}
