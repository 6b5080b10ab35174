/*
 * Supplies SuggestionOverlayViewDataMapper instances: get() pulls a Dictionary from the stored
 * provider and passes it to newInstance, so each call builds a new mapper.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionOverlayViewDataMapper_Factory implements Factory<SuggestionOverlayViewDataMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public SuggestionOverlayViewDataMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SuggestionOverlayViewDataMapper get() {
    // The Dictionary is requested on each get() call, not at construction, so the provider's own
    // scoping decides whether several mappers share one.
    return newInstance(dictionaryProvider.get());
  }

  public static SuggestionOverlayViewDataMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new SuggestionOverlayViewDataMapper_Factory(dictionaryProvider);
  }

  public static SuggestionOverlayViewDataMapper newInstance(Dictionary dictionary) {
    return new SuggestionOverlayViewDataMapper(dictionary);
  }
}
