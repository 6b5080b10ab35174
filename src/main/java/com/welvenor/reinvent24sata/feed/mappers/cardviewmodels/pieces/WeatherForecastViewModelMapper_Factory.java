/*
 * Supplies WeatherForecastViewModelMapper objects to Dagger from seven dependencies: a Dictionary,
 * a FormatDate, a ProvideCurrentTime, Android Resources and Context, a
 * DefaultButtonViewModelMapper and a BackgroundContext. get() resolves the providers, and
 * newInstance forwards them to the mapper's constructor. create() builds the factory from
 * providers, and newInstance() builds a mapper from ready objects.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import android.content.Context;
import android.content.res.Resources;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.ProvideCurrentTime;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherForecastViewModelMapper_Factory implements Factory<WeatherForecastViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<FormatDate> formatDateProvider;

  /**
   * Injected like the other dependencies; newInstance accepts any ProvideCurrentTime, so a caller
   * can pass its own in place of the bound one.
   */
  private final Provider<ProvideCurrentTime> currentTimeProvider;

  private final Provider<Resources> resourceProvider;

  /**
   * The field name marks this as the application context, but the type accepts any Context, so the
   * binding decides which one reaches the mapper.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public WeatherForecastViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<ProvideCurrentTime> currentTimeProvider, Provider<Resources> resourceProvider,
      Provider<Context> appContextProvider,
      Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.formatDateProvider = formatDateProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.resourceProvider = resourceProvider;
    this.appContextProvider = appContextProvider;
    this.buttonViewModelMapperProvider = buttonViewModelMapperProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public WeatherForecastViewModelMapper get() {
    // The seven providers are resolved left to right and a new mapper is built on each call.
    // Resources and Context come from separate providers, so nothing here ties the Resources to
    // that Context.
    return newInstance(dictionaryProvider.get(), formatDateProvider.get(), currentTimeProvider.get(), resourceProvider.get(), appContextProvider.get(), buttonViewModelMapperProvider.get(), backgroundContextProvider.get());
  }

  public static WeatherForecastViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider, Provider<FormatDate> formatDateProvider,
      Provider<ProvideCurrentTime> currentTimeProvider, Provider<Resources> resourceProvider,
      Provider<Context> appContextProvider,
      Provider<DefaultButtonViewModelMapper> buttonViewModelMapperProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new WeatherForecastViewModelMapper_Factory(dictionaryProvider, formatDateProvider, currentTimeProvider, resourceProvider, appContextProvider, buttonViewModelMapperProvider, backgroundContextProvider);
  }

  /**
   * Parameter order must match the constructor. All seven types differ, so a reordered argument
   * list is a compile error rather than a silent swap.
   */
  public static WeatherForecastViewModelMapper newInstance(Dictionary dictionary,
      FormatDate formatDate, ProvideCurrentTime provideCurrentTime, Resources resource,
      Context appContext, DefaultButtonViewModelMapper buttonViewModelMapper,
      BackgroundContext backgroundContext) {
    return new WeatherForecastViewModelMapper(dictionary, formatDate, provideCurrentTime, resource, appContext, buttonViewModelMapper, backgroundContext);
  }
}
