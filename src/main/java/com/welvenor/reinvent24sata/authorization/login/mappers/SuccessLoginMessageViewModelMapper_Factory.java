/*
 * Builds SuccessLoginMessageViewModelMapper objects from two dependencies, a Dictionary and an
 * AppMessageViewModelMapper, each drawn from its own provider when get is called.
 */
package com.welvenor.reinvent24sata.authorization.login.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessLoginMessageViewModelMapper_Factory implements Factory<SuccessLoginMessageViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  /**
   * The AppMessageViewModelMapper type comes from the subscription settings mappers package, so
   * the login success mapper depends on it.
   */
  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  public SuccessLoginMessageViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
  }

  @Override
  public SuccessLoginMessageViewModelMapper get() {
    // The Dictionary is fetched before the AppMessageViewModelMapper, and the two are passed in
    // the order the constructor declares them.
    return newInstance(dictionaryProvider.get(), appMessageViewModelMapperProvider.get());
  }

  public static SuccessLoginMessageViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    return new SuccessLoginMessageViewModelMapper_Factory(dictionaryProvider, appMessageViewModelMapperProvider);
  }

  /**
   * Builds a mapper from ready instances without any provider, for callers that already hold both
   * dependencies.
   */
  public static SuccessLoginMessageViewModelMapper newInstance(Dictionary dictionary,
      AppMessageViewModelMapper appMessageViewModelMapper) {
    return new SuccessLoginMessageViewModelMapper(dictionary, appMessageViewModelMapper);
  }
}
