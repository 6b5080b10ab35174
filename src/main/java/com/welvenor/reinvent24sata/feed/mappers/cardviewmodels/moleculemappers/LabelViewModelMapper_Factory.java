/*
 * Creates LabelViewModelMapper objects that need only a translation Dictionary, read from the
 * stored provider whenever get runs. create returns a new factory on each call, and newInstance
 * takes the Dictionary directly; neither keeps a built mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelViewModelMapper_Factory implements Factory<LabelViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public LabelViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public LabelViewModelMapper get() {
    return new LabelViewModelMapper(dictionaryProvider.get());
  }

  public static LabelViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new LabelViewModelMapper_Factory(dictionaryProvider);
  }

  public static LabelViewModelMapper newInstance(Dictionary dictionary) {
    return new LabelViewModelMapper(dictionary);
  }
}
