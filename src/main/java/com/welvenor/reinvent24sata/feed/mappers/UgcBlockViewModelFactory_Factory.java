/*
 * Builds UgcBlockViewModelFactory objects for dependency injection by taking a
 * DefaultButtonViewModelMapper and a Dictionary from two injected providers and passing them to
 * the constructor. create wraps the providers once, get resolves them on every call, and
 * newInstance holds the single constructor call that both get and direct callers use.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UgcBlockViewModelFactory_Factory implements Factory<UgcBlockViewModelFactory> {
  private final Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public UgcBlockViewModelFactory_Factory(
      Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.defaultButtonViewModelMapperProvider = defaultButtonViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public UgcBlockViewModelFactory get() {
    // Each call asks both providers again and builds a new factory object, so whether the button
    // mapper or dictionary is shared depends on how those providers are scoped.
    return newInstance(defaultButtonViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  public static UgcBlockViewModelFactory_Factory create(
      Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new UgcBlockViewModelFactory_Factory(defaultButtonViewModelMapperProvider, dictionaryProvider);
  }

  public static UgcBlockViewModelFactory newInstance(
      DefaultButtonViewModelMapper defaultButtonViewModelMapper, Dictionary dictionary) {
    return new UgcBlockViewModelFactory(defaultButtonViewModelMapper, dictionary);
  }
}
