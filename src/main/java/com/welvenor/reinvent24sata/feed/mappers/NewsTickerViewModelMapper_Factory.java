/*
 * Creates NewsTickerViewModelMapper objects from two injected providers, one for AppDisplayMetrics
 * and one for the Tracker. get asks both providers on every call and passes their values to
 * newInstance, which holds the only constructor call, so each get yields a separate mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.tracking.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsTickerViewModelMapper_Factory implements Factory<NewsTickerViewModelMapper> {
  private final Provider<AppDisplayMetrics> displayMetricsProvider;

  private final Provider<Tracker> trackerProvider;

  public NewsTickerViewModelMapper_Factory(Provider<AppDisplayMetrics> displayMetricsProvider,
      Provider<Tracker> trackerProvider) {
    this.displayMetricsProvider = displayMetricsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NewsTickerViewModelMapper get() {
    // Display metrics are resolved before the tracker, so a failure in the first means the tracker
    // provider is never asked.
    return newInstance(displayMetricsProvider.get(), trackerProvider.get());
  }

  public static NewsTickerViewModelMapper_Factory create(
      Provider<AppDisplayMetrics> displayMetricsProvider, Provider<Tracker> trackerProvider) {
    return new NewsTickerViewModelMapper_Factory(displayMetricsProvider, trackerProvider);
  }

  public static NewsTickerViewModelMapper newInstance(AppDisplayMetrics displayMetrics,
      Tracker tracker) {
    return new NewsTickerViewModelMapper(displayMetrics, tracker);
  }
}
