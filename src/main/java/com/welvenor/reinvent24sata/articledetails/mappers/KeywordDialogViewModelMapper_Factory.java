/*
 * Creates a KeywordDialogViewModelMapper from a Dictionary and a CancelSelectionViewModelFactory.
 * get() resolves both providers and calls newInstance, which constructs the mapper.
 * SortLiveEventViewModelFactory's factory takes the same two dependency types, so a change to how
 * either dependency is bound affects both.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordDialogViewModelMapper_Factory implements Factory<KeywordDialogViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  /**
   * Resolved on every get(). Whether the same CancelSelectionViewModelFactory instance is shared
   * across mappers depends on the provider passed in, not on this class.
   */
  private final Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider;

  public KeywordDialogViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.cancelSelectionViewModelFactoryProvider = cancelSelectionViewModelFactoryProvider;
  }

  @Override
  public KeywordDialogViewModelMapper get() {
    return newInstance(dictionaryProvider.get(), cancelSelectionViewModelFactoryProvider.get());
  }

  public static KeywordDialogViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelSelectionViewModelFactoryProvider) {
    return new KeywordDialogViewModelMapper_Factory(dictionaryProvider, cancelSelectionViewModelFactoryProvider);
  }

  public static KeywordDialogViewModelMapper newInstance(Dictionary dictionary,
      CancelSelectionViewModelFactory cancelSelectionViewModelFactory) {
    return new KeywordDialogViewModelMapper(dictionary, cancelSelectionViewModelFactory);
  }
}
