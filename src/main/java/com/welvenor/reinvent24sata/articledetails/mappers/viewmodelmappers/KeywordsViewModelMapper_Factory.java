/*
 * Creates KeywordsViewModelMapper objects whose single dependency is a translation Dictionary. get
 * takes it from the stored provider, and newInstance receives it directly.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordsViewModelMapper_Factory implements Factory<KeywordsViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public KeywordsViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public KeywordsViewModelMapper get() {
    // Builds a new keywords mapper on every call and requests the dictionary from the provider
    // each time; the factory caches nothing.
    return new KeywordsViewModelMapper(dictionaryProvider.get());
  }

  public static KeywordsViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new KeywordsViewModelMapper_Factory(dictionaryProvider);
  }

  /**
   * Proxies {@link KeywordsViewModelMapper#KeywordsViewModelMapper}.
   */
  public static KeywordsViewModelMapper newInstance(Dictionary dictionary) {
    return new KeywordsViewModelMapper(dictionary);
  }
}
