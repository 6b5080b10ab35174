/*
 * Builds OptionsViewModelMapper objects for Dagger from three dependencies: a Dictionary, a
 * CardColorMapper and an ApiInteractionMapper. The constructor only stores the providers. Each
 * get() call resolves all three providers and passes them, in that order, to newInstance.
 * newInstance is the single place where the mapper's constructor is called.
 */
package com.welvenor.reinvent24sata.options.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsViewModelMapper_Factory implements Factory<OptionsViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<CardColorMapper> cardColorMapperProvider;

  private final Provider<ApiInteractionMapper> apiInteractionMapperProvider;

  public OptionsViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<CardColorMapper> cardColorMapperProvider,
      Provider<ApiInteractionMapper> apiInteractionMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.cardColorMapperProvider = cardColorMapperProvider;
    this.apiInteractionMapperProvider = apiInteractionMapperProvider;
  }

  @Override
  public OptionsViewModelMapper get() {
    // The providers are asked again on every call, so whether the mapper gets shared or new
    // dependencies depends on how each provider is bound. The argument order must match the
    // mapper's constructor.
    return newInstance(dictionaryProvider.get(), cardColorMapperProvider.get(), apiInteractionMapperProvider.get());
  }

  public static OptionsViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider, Provider<CardColorMapper> cardColorMapperProvider,
      Provider<ApiInteractionMapper> apiInteractionMapperProvider) {
    return new OptionsViewModelMapper_Factory(dictionaryProvider, cardColorMapperProvider, apiInteractionMapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the mapper without going through
   * any provider.
   */
  public static OptionsViewModelMapper newInstance(Dictionary dictionary,
      CardColorMapper cardColorMapper, ApiInteractionMapper apiInteractionMapper) {
    return new OptionsViewModelMapper(dictionary, cardColorMapper, apiInteractionMapper);
  }
}
