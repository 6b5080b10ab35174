/*
 * Builds BaseErrorViewModelMapper instances from a ConnectivityManager and a Dictionary that come
 * from two providers. The constructor and create only store the providers, and nothing is resolved
 * until get() runs. Each get() then reads both providers and constructs a new mapper through
 * newInstance, so no mapper is cached here.
 */
package com.welvenor.reinvent24sata.home.mappers;

import android.net.ConnectivityManager;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseErrorViewModelMapper_Factory implements Factory<BaseErrorViewModelMapper> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public BaseErrorViewModelMapper_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public BaseErrorViewModelMapper get() {
    // The connectivity manager is fetched before the dictionary, and both go straight into the
    // mapper's constructor.
    return newInstance(connectivityManagerProvider.get(), dictionaryProvider.get());
  }

  public static BaseErrorViewModelMapper_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new BaseErrorViewModelMapper_Factory(connectivityManagerProvider, dictionaryProvider);
  }

  /**
   * Builds the mapper from dependencies that are already resolved and bypasses the providers, for
   * callers that hold the instances themselves.
   */
  public static BaseErrorViewModelMapper newInstance(ConnectivityManager connectivityManager,
      Dictionary dictionary) {
    return new BaseErrorViewModelMapper(connectivityManager, dictionary);
  }
}
