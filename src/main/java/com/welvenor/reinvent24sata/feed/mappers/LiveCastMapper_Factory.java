/*
 * Supplies LiveCastMapper from a sport cast mapper, a live event mapper and a DateMapper, resolved
 * in that order on each get call. DateMapper is also an input of HoroscopeMapper in this package.
 * create wraps the providers without calling them.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.core.utils.mappers.DateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCastMapper_Factory implements Factory<LiveCastMapper> {
  private final Provider<SportCastMapper> sportCastMapperProvider;

  private final Provider<LiveEventMapper> liveEventMapperProvider;

  private final Provider<DateMapper> dateMapperProvider;

  public LiveCastMapper_Factory(
      Provider<SportCastMapper> sportCastMapperProvider,
      Provider<LiveEventMapper> liveEventMapperProvider,
      Provider<DateMapper> dateMapperProvider) {
    this.sportCastMapperProvider = sportCastMapperProvider;
    this.liveEventMapperProvider = liveEventMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public LiveCastMapper get() {
    // One provider call per dependency, so each LiveCastMapper gets whatever the three providers
    // return at that moment.
    return new LiveCastMapper(
        sportCastMapperProvider.get(), liveEventMapperProvider.get(), dateMapperProvider.get());
  }

  public static LiveCastMapper_Factory create(
      Provider<SportCastMapper> sportCastMapperProvider,
      Provider<LiveEventMapper> liveEventMapperProvider,
      Provider<DateMapper> dateMapperProvider) {
    return new LiveCastMapper_Factory(
        sportCastMapperProvider, liveEventMapperProvider, dateMapperProvider);
  }

  /** Proxies {@link LiveCastMapper#LiveCastMapper} */
  public static LiveCastMapper newInstance(
      SportCastMapper sportCastMapper, LiveEventMapper liveEventMapper, DateMapper dateMapper) {
    // Builds directly from caller-held instances, without any provider lookup.
    return new LiveCastMapper(sportCastMapper, liveEventMapper, dateMapper);
  }
}
