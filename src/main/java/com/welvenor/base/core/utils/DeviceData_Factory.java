/*
 * Builds DeviceData from two injected values, the display metrics and the translation Dictionary.
 * On each call, get() resolves both providers and passes the results to the constructor in that
 * order.
 */
package com.welvenor.base.core.utils;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceData_Factory implements Factory<DeviceData> {
  private final Provider<AppDisplayMetrics> displayMetricsProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public DeviceData_Factory(Provider<AppDisplayMetrics> displayMetricsProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.displayMetricsProvider = displayMetricsProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public DeviceData get() {
    // Display metrics are fetched before the dictionary; if either provider throws, no DeviceData
    // is created.
    return newInstance(displayMetricsProvider.get(), dictionaryProvider.get());
  }

  public static DeviceData_Factory create(Provider<AppDisplayMetrics> displayMetricsProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new DeviceData_Factory(displayMetricsProvider, dictionaryProvider);
  }

  /**
   * Lets code that already holds both values build a DeviceData directly, without going through
   * the providers.
   */
  public static DeviceData newInstance(AppDisplayMetrics displayMetrics, Dictionary dictionary) {
    return new DeviceData(displayMetrics, dictionary);
  }
}
