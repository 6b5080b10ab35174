/*
 * Builds FormatDate from a ProvideCurrentTime source and the Dictionary, resolving both providers
 * afresh on every get().
 */
package com.welvenor.base.core.utils;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatDate_Factory implements Factory<FormatDate> {
  private final Provider<ProvideCurrentTime> currentTimeProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public FormatDate_Factory(Provider<ProvideCurrentTime> currentTimeProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public FormatDate get() {
    // The time source is resolved first, then the dictionary; each call yields a new FormatDate
    // paired with whatever those providers return.
    return newInstance(currentTimeProvider.get(), dictionaryProvider.get());
  }

  public static FormatDate_Factory create(Provider<ProvideCurrentTime> currentTimeProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new FormatDate_Factory(currentTimeProvider, dictionaryProvider);
  }

  /**
   * Static constructor path for callers that already hold both arguments.
   */
  public static FormatDate newInstance(ProvideCurrentTime currentTime, Dictionary dictionary) {
    return new FormatDate(currentTime, dictionary);
  }
}
