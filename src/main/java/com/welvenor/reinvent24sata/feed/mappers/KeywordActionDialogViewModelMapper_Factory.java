/*
 * Supplies KeywordActionDialogViewModelMapper, which needs only the translation Dictionary. get
 * resolves it from the provider on each call, and newInstance accepts one already resolved.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordActionDialogViewModelMapper_Factory implements Factory<KeywordActionDialogViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public KeywordActionDialogViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    // Stores the provider only; the dictionary is not fetched until get runs.
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public KeywordActionDialogViewModelMapper get() {
    return new KeywordActionDialogViewModelMapper(dictionaryProvider.get());
  }

  public static KeywordActionDialogViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new KeywordActionDialogViewModelMapper_Factory(dictionaryProvider);
  }

  /** Proxies {@link KeywordActionDialogViewModelMapper#KeywordActionDialogViewModelMapper} */
  public static KeywordActionDialogViewModelMapper newInstance(Dictionary dictionary) {
    return new KeywordActionDialogViewModelMapper(dictionary);
  }
}
