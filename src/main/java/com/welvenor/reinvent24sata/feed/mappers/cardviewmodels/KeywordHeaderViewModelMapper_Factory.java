/*
 * Builds KeywordHeaderViewModelMapper objects from the Dictionary and a
 * DefaultButtonViewModelMapper; get pulls both from their providers and hands them to newInstance,
 * the single constructor call.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeywordHeaderViewModelMapper_Factory implements Factory<KeywordHeaderViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  // The same DefaultButtonViewModelMapper type also feeds UgcBlockViewModelFactory; whether the
  // two receive one shared instance depends on the provider's scope, not on this class.
  private final Provider<DefaultButtonViewModelMapper> buttonMapperProvider;

  public KeywordHeaderViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<DefaultButtonViewModelMapper> buttonMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public KeywordHeaderViewModelMapper get() {
    // The Dictionary is resolved before the button mapper, matching the constructor's parameter
    // order.
    return newInstance(dictionaryProvider.get(), buttonMapperProvider.get());
  }

  public static KeywordHeaderViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<DefaultButtonViewModelMapper> buttonMapperProvider) {
    return new KeywordHeaderViewModelMapper_Factory(dictionaryProvider, buttonMapperProvider);
  }

  public static KeywordHeaderViewModelMapper newInstance(Dictionary dictionary,
      DefaultButtonViewModelMapper buttonMapper) {
    return new KeywordHeaderViewModelMapper(dictionary, buttonMapper);
  }
}
