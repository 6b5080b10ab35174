/*
 * Creates a SortLiveEventViewModelFactory from a Dictionary and a CancelSelectionViewModelFactory,
 * both resolved through providers on each get(). The second dependency is stored as
 * cancelItemFactoryProvider and passed as cancelItemFactory. Its type is the same
 * CancelSelectionViewModelFactory that KeywordDialogViewModelMapper's factory receives.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortLiveEventViewModelFactory_Factory implements Factory<SortLiveEventViewModelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider;

  public SortLiveEventViewModelFactory_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.cancelItemFactoryProvider = cancelItemFactoryProvider;
  }

  @Override
  public SortLiveEventViewModelFactory get() {
    return newInstance(dictionaryProvider.get(), cancelItemFactoryProvider.get());
  }

  public static SortLiveEventViewModelFactory_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider) {
    return new SortLiveEventViewModelFactory_Factory(dictionaryProvider, cancelItemFactoryProvider);
  }

  public static SortLiveEventViewModelFactory newInstance(Dictionary dictionary,
      CancelSelectionViewModelFactory cancelItemFactory) {
    // No validation happens here: the constructor receives the two arguments exactly as the
    // providers or the caller supplied them, nulls included.
    return new SortLiveEventViewModelFactory(dictionary, cancelItemFactory);
  }
}
