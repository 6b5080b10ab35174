/*
 * Supplies HoroscopeViewModelMapper objects to Dagger from four providers: a Dictionary, a
 * FormatDate, a DefaultButtonViewModelMapper and a BackgroundContext. get() resolves them and
 * passes the results to the mapper's constructor through newInstance. create() and newInstance()
 * are static entry points for building the factory from providers or the mapper from
 * already-resolved objects.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeViewModelMapper_Factory implements Factory<HoroscopeViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FormatDate> formatDateProvider;

  private final Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public HoroscopeViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.formatDateProvider = formatDateProvider;
    this.buttonViewModelMapperProvider = buttonViewModelMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public HoroscopeViewModelMapper get() {
    // Providers are resolved left to right in constructor order, and each call yields a new
    // mapper. Whether the dictionary or background context is shared between mappers depends only
    // on how those providers are bound.
    return newInstance(dictionaryProvider.get(), formatDateProvider.get(), buttonViewModelMapperProvider.get(), backgroundContextProvider.get());
  }

  public static HoroscopeViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new HoroscopeViewModelMapper_Factory(dictionaryProvider, formatDateProvider, buttonViewModelMapperProvider, backgroundContextProvider);
  }

  /**
   * Parameter order mirrors the mapper constructor and get(). All four types differ, so a
   * reordering mistake fails to compile rather than assigning the wrong dependency.
   */
  public static HoroscopeViewModelMapper newInstance(Dictionary dictionary, FormatDate formatDate,
      DefaultButtonViewModelMapper buttonViewModelMapper, BackgroundContext backgroundContext) {
    return new HoroscopeViewModelMapper(dictionary, formatDate, buttonViewModelMapper, backgroundContext);
  }
}
