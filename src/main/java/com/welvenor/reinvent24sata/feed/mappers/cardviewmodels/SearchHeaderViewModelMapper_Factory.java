/*
 * Supplies SearchHeaderViewModelMapper objects that depend only on the Dictionary, read from the
 * provider stored at construction.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHeaderViewModelMapper_Factory implements Factory<SearchHeaderViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public SearchHeaderViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SearchHeaderViewModelMapper get() {
    // Each call produces a new mapper, and the provider is asked for the Dictionary every time
    // rather than once when the factory was made.
    return newInstance(dictionaryProvider.get());
  }

  public static SearchHeaderViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new SearchHeaderViewModelMapper_Factory(dictionaryProvider);
  }

  public static SearchHeaderViewModelMapper newInstance(Dictionary dictionary) {
    return new SearchHeaderViewModelMapper(dictionary);
  }
}
