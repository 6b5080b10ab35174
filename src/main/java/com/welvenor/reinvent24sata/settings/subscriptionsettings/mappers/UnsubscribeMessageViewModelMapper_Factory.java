/*
 * Builds UnsubscribeMessageViewModelMapper objects for Dagger from a Dictionary and an
 * AppMessageViewModelMapper. Both dependencies are held as providers and resolved only inside
 * get(), which then delegates construction to newInstance so that both construction paths build
 * the mapper the same way.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeMessageViewModelMapper_Factory implements Factory<UnsubscribeMessageViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  public UnsubscribeMessageViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
  }

  @Override
  public UnsubscribeMessageViewModelMapper get() {
    // Providers are read in constructor order: the dictionary first, then the app-message mapper.
    return newInstance(dictionaryProvider.get(), appMessageViewModelMapperProvider.get());
  }

  public static UnsubscribeMessageViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    return new UnsubscribeMessageViewModelMapper_Factory(dictionaryProvider, appMessageViewModelMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the mapper without providers.
   */
  public static UnsubscribeMessageViewModelMapper newInstance(Dictionary dictionary,
      AppMessageViewModelMapper appMessageViewModelMapper) {
    return new UnsubscribeMessageViewModelMapper(dictionary, appMessageViewModelMapper);
  }
}
