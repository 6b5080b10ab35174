/*
 * Builds ExpandableTextViewModelMapper objects whose only dependency is a translation Dictionary,
 * read from the provider each time get runs. create gives a new factory on each call, and
 * newInstance takes the Dictionary directly.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandableTextViewModelMapper_Factory implements Factory<ExpandableTextViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public ExpandableTextViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ExpandableTextViewModelMapper get() {
    // No instance is kept, so each call yields a separate mapper.
    return new ExpandableTextViewModelMapper(dictionaryProvider.get());
  }

  public static ExpandableTextViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new ExpandableTextViewModelMapper_Factory(dictionaryProvider);
  }

  public static ExpandableTextViewModelMapper newInstance(Dictionary dictionary) {
    return new ExpandableTextViewModelMapper(dictionary);
  }
}
