/*
 * Builds UgcResultMessageViewModelMapper objects from a Dictionary and an
 * AppMessageViewModelMapper. get() asks both providers anew on each call and passes their results
 * to the constructor, dictionary first; create() wraps the providers for a component, and
 * newInstance() builds a mapper from ready values without any provider.
 */
package com.welvenor.reinvent24sata.ugc.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UgcResultMessageViewModelMapper_Factory implements Factory<UgcResultMessageViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  public UgcResultMessageViewModelMapper_Factory(
      Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
  }

  @Override
  public UgcResultMessageViewModelMapper get() {
    // The dictionary provider is called before the message mapper provider, because Java evaluates
    // arguments left to right, so any side effects of building them happen in that order.
    return new UgcResultMessageViewModelMapper(dictionaryProvider.get(), appMessageViewModelMapperProvider.get());
  }

  public static UgcResultMessageViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    return new UgcResultMessageViewModelMapper_Factory(dictionaryProvider, appMessageViewModelMapperProvider);
  }

  public static UgcResultMessageViewModelMapper newInstance(Dictionary dictionary,
                                                            AppMessageViewModelMapper appMessageViewModelMapper) {
    return new UgcResultMessageViewModelMapper(dictionary, appMessageViewModelMapper);
  }
}
