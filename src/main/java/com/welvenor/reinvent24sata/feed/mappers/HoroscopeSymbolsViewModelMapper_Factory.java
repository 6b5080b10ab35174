/*
 * Supplies HoroscopeSymbolsViewModelMapper from a CancelSelectionViewModelFactory and the
 * translation Dictionary. get resolves both on every call, create keeps the providers unresolved
 * until then, and newInstance takes both values directly.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeSymbolsViewModelMapper_Factory implements Factory<HoroscopeSymbolsViewModelMapper> {
  /**
   * Provider for the CancelSelectionViewModelFactory that the mapper receives as its first
   * constructor argument, under the cancelItemFactory name.
   */
  private final Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public HoroscopeSymbolsViewModelMapper_Factory(
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.cancelItemFactoryProvider = cancelItemFactoryProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public HoroscopeSymbolsViewModelMapper get() {
    // Each call builds a new mapper and asks both providers again, in constructor order: cancel
    // factory, then dictionary.
    return new HoroscopeSymbolsViewModelMapper(
        cancelItemFactoryProvider.get(), dictionaryProvider.get());
  }

  public static HoroscopeSymbolsViewModelMapper_Factory create(
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new HoroscopeSymbolsViewModelMapper_Factory(
        cancelItemFactoryProvider, dictionaryProvider);
  }

  /** Proxies {@link HoroscopeSymbolsViewModelMapper#HoroscopeSymbolsViewModelMapper} */
  public static HoroscopeSymbolsViewModelMapper newInstance(
      CancelSelectionViewModelFactory cancelItemFactory, Dictionary dictionary) {
    return new HoroscopeSymbolsViewModelMapper(cancelItemFactory, dictionary);
  }
}
