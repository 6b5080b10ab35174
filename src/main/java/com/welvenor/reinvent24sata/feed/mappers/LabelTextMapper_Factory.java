/*
 * Supplies LabelTextMapper from a TesTypeMapper, the translation Dictionary and a CardClassMapper,
 * all resolved on every get call. CardClassMapper also feeds LabelSettingsMapper, so the two label
 * mappers hold the same card class mapper only if its provider returns the same object.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelTextMapper_Factory implements Factory<LabelTextMapper> {
  private final Provider<TesTypeMapper> tesTypeMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<CardClassMapper> cardClassMapperProvider;

  public LabelTextMapper_Factory(
      Provider<TesTypeMapper> tesTypeMapperProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<CardClassMapper> cardClassMapperProvider) {
    this.tesTypeMapperProvider = tesTypeMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.cardClassMapperProvider = cardClassMapperProvider;
  }

  @Override
  public LabelTextMapper get() {
    // Constructor order is TesTypeMapper, dictionary, card class mapper.
    return new LabelTextMapper(
        tesTypeMapperProvider.get(), dictionaryProvider.get(), cardClassMapperProvider.get());
  }

  public static LabelTextMapper_Factory create(
      Provider<TesTypeMapper> tesTypeMapperProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<CardClassMapper> cardClassMapperProvider) {
    // Keeps the three providers unresolved until get.
    return new LabelTextMapper_Factory(
        tesTypeMapperProvider, dictionaryProvider, cardClassMapperProvider);
  }

  /** Proxies {@link LabelTextMapper#LabelTextMapper} */
  public static LabelTextMapper newInstance(
      TesTypeMapper tesTypeMapper, Dictionary dictionary, CardClassMapper cardClassMapper) {
    return new LabelTextMapper(tesTypeMapper, dictionary, cardClassMapper);
  }
}
