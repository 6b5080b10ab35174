/*
 * Supplies HeadlineParamsFactory built around the app's display metrics, which get fetches from
 * its provider on each request. create wraps the provider without resolving it, and newInstance
 * takes a metrics object the caller already holds.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.utils.AppDisplayMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlineParamsFactory_Factory implements Factory<HeadlineParamsFactory> {
  private final Provider<AppDisplayMetrics> displayMetricsProvider;

  public HeadlineParamsFactory_Factory(Provider<AppDisplayMetrics> displayMetricsProvider) {
    this.displayMetricsProvider = displayMetricsProvider;
  }

  @Override
  public HeadlineParamsFactory get() {
    // Metrics are resolved when get runs, not when create runs, so each params factory receives
    // whatever object the provider returns at that moment.
    return new HeadlineParamsFactory(displayMetricsProvider.get());
  }

  public static HeadlineParamsFactory_Factory create(
      Provider<AppDisplayMetrics> displayMetricsProvider) {
    return new HeadlineParamsFactory_Factory(displayMetricsProvider);
  }

  /** Proxies {@link HeadlineParamsFactory#HeadlineParamsFactory} */
  public static HeadlineParamsFactory newInstance(AppDisplayMetrics displayMetrics) {
    return new HeadlineParamsFactory(displayMetrics);
  }
}
