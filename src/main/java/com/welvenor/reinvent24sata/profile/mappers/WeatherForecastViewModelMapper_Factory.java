/*
 * Builds WeatherForecastViewModelMapper objects from a Dictionary, which is requested from its
 * provider only inside get. create keeps the provider unresolved, and newInstance is the single
 * place that calls the mapper constructor.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherForecastViewModelMapper_Factory implements Factory<WeatherForecastViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public WeatherForecastViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public WeatherForecastViewModelMapper get() {
    // Each call constructs a separate mapper; whether the Dictionary is shared depends on its
    // provider, not on this factory.
    return newInstance(dictionaryProvider.get());
  }

  public static WeatherForecastViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new WeatherForecastViewModelMapper_Factory(dictionaryProvider);
  }

  public static WeatherForecastViewModelMapper newInstance(Dictionary dictionary) {
    return new WeatherForecastViewModelMapper(dictionary);
  }
}
