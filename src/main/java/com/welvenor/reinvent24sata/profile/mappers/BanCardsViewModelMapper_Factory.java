/*
 * Builds BanCardsViewModelMapper objects, taking the Dictionary from its provider only when get is
 * called. create wraps the provider, while newInstance lets a caller that already holds a
 * Dictionary build the mapper directly.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BanCardsViewModelMapper_Factory implements Factory<BanCardsViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public BanCardsViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public BanCardsViewModelMapper get() {
    // Each call yields a new mapper; the Dictionary may or may not be shared, depending on its
    // provider.
    return newInstance(dictionaryProvider.get());
  }

  public static BanCardsViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new BanCardsViewModelMapper_Factory(dictionaryProvider);
  }

  public static BanCardsViewModelMapper newInstance(Dictionary dictionary) {
    return new BanCardsViewModelMapper(dictionary);
  }
}
