/*
 * Builds HoroscopeServiceImpl around a PreferenceProvider, taking it from a Dagger Provider each
 * time get() is called.
 */
package com.welvenor.reinvent24sata.feed.service;

import com.welvenor.base.core.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeServiceImpl_Factory implements Factory<HoroscopeServiceImpl> {
  /**
   * Despite the name, this field is the Provider wrapper. Calling get() on it yields the
   * PreferenceProvider the service is constructed with.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public HoroscopeServiceImpl_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public HoroscopeServiceImpl get() {
    return newInstance(preferenceProvider.get());
  }

  public static HoroscopeServiceImpl_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new HoroscopeServiceImpl_Factory(preferenceProvider);
  }

  public static HoroscopeServiceImpl newInstance(PreferenceProvider preferenceProvider) {
    return new HoroscopeServiceImpl(preferenceProvider);
  }
}
