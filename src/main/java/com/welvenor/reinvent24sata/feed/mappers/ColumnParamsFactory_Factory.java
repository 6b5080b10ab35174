/*
 * Builds ColumnParamsFactory objects from an AppDisplayMetrics provider that is stored at
 * construction. get() resolves the metrics only when called and passes them through newInstance to
 * the ColumnParamsFactory constructor.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.utils.AppDisplayMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnParamsFactory_Factory implements Factory<ColumnParamsFactory> {
  private final Provider<AppDisplayMetrics> displayMetricsProvider;

  public ColumnParamsFactory_Factory(Provider<AppDisplayMetrics> displayMetricsProvider) {
    this.displayMetricsProvider = displayMetricsProvider;
  }

  @Override
  public ColumnParamsFactory get() {
    // The display metrics are fetched on each get(), not when this factory is created.
    return newInstance(displayMetricsProvider.get());
  }

  public static ColumnParamsFactory_Factory create(
      Provider<AppDisplayMetrics> displayMetricsProvider) {
    return new ColumnParamsFactory_Factory(displayMetricsProvider);
  }

  public static ColumnParamsFactory newInstance(AppDisplayMetrics displayMetrics) {
    return new ColumnParamsFactory(displayMetrics);
  }
}
