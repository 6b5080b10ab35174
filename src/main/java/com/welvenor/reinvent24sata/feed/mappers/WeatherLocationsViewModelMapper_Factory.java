/*
 * Provides WeatherLocationsViewModelMapper objects built from the Dictionary, a
 * CancelSelectionViewModelFactory and a BackgroundContext. The three providers are captured by the
 * constructor or by create, resolved in that same order in get, and passed positionally to
 * newInstance, so the argument order of get, newInstance and the mapper constructor has to stay
 * aligned.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherLocationsViewModelMapper_Factory implements Factory<WeatherLocationsViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  // The field is named for a cancel item factory, while its type is
  // CancelSelectionViewModelFactory; the mapper constructor receives it as cancelItemFactory.
  private final Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public WeatherLocationsViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.cancelItemFactoryProvider = cancelItemFactoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public WeatherLocationsViewModelMapper get() {
    // Each call returns a separate mapper, and the three dependencies are whatever their providers
    // return at that moment.
    return newInstance(dictionaryProvider.get(), cancelItemFactoryProvider.get(), backgroundContextProvider.get());
  }

  public static WeatherLocationsViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<CancelSelectionViewModelFactory> cancelItemFactoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new WeatherLocationsViewModelMapper_Factory(dictionaryProvider, cancelItemFactoryProvider, backgroundContextProvider);
  }

  public static WeatherLocationsViewModelMapper newInstance(Dictionary dictionary,
      CancelSelectionViewModelFactory cancelItemFactory, BackgroundContext backgroundContext) {
    return new WeatherLocationsViewModelMapper(dictionary, cancelItemFactory, backgroundContext);
  }
}
