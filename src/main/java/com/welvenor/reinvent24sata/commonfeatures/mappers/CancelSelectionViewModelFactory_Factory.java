/*
 * Builds a CancelSelectionViewModelFactory for Dagger, fetching the Dictionary from its provider
 * at each get() rather than at construction, so the lookup happens only when an instance is
 * requested.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelSelectionViewModelFactory_Factory implements Factory<CancelSelectionViewModelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public CancelSelectionViewModelFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public CancelSelectionViewModelFactory get() {
    return newInstance(dictionaryProvider.get());
  }

  public static CancelSelectionViewModelFactory_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new CancelSelectionViewModelFactory_Factory(dictionaryProvider);
  }

  /**
   * Lets callers that already hold a Dictionary build the factory directly, bypassing the
   * provider.
   */
  public static CancelSelectionViewModelFactory newInstance(Dictionary dictionary) {
    return new CancelSelectionViewModelFactory(dictionary);
  }
}
