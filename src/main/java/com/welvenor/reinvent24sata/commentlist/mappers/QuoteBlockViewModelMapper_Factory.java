/*
 * Builds QuoteBlockViewModelMapper objects for Dagger, each constructed with the Dictionary the
 * stored provider returns when get is called.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteBlockViewModelMapper_Factory implements Factory<QuoteBlockViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public QuoteBlockViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public QuoteBlockViewModelMapper get() {
    return newInstance(dictionaryProvider.get());
  }

  /**
   * Returns a new factory on each call, because each one keeps its own dictionary provider.
   */
  public static QuoteBlockViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new QuoteBlockViewModelMapper_Factory(dictionaryProvider);
  }

  public static QuoteBlockViewModelMapper newInstance(Dictionary dictionary) {
    return new QuoteBlockViewModelMapper(dictionary);
  }
}
