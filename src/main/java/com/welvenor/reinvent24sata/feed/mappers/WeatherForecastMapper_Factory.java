/*
 * Supplies WeatherForecastMapper instances built around a DateMapper that is taken from the
 * injected provider on each get.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.core.utils.mappers.DateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherForecastMapper_Factory implements Factory<WeatherForecastMapper> {
  private final Provider<DateMapper> dateMapperProvider;

  public WeatherForecastMapper_Factory(Provider<DateMapper> dateMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public WeatherForecastMapper get() {
    // The DateMapper is resolved before the WeatherForecastMapper constructor runs, so a failure
    // in that provider prevents construction.
    return newInstance(dateMapperProvider.get());
  }

  public static WeatherForecastMapper_Factory create(Provider<DateMapper> dateMapperProvider) {
    return new WeatherForecastMapper_Factory(dateMapperProvider);
  }

  public static WeatherForecastMapper newInstance(DateMapper dateMapper) {
    return new WeatherForecastMapper(dateMapper);
  }
}
