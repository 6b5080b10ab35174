/*
 * Supplies JokeOfDayViewModelMapper objects to Dagger. Its dependencies are the same engagement,
 * share-link and URL-to-date mappers and Dictionary that QuoteOfDayViewModelMapper_Factory uses,
 * plus a BackgroundContext. get() resolves all five providers, and newInstance passes them in that
 * order to the mapper's constructor. create() builds the factory from providers, and newInstance()
 * builds the mapper from objects already in hand.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JokeOfDayViewModelMapper_Factory implements Factory<JokeOfDayViewModelMapper> {
  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  private final Provider<UrlToDateMapper> urlToDateMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Only stores the five providers. Dictionary sits between the URL-to-date mapper and the
   * background context, so a new dependency must be inserted at the matching position in get(),
   * create() and newInstance().
   */
  public JokeOfDayViewModelMapper_Factory(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider, Provider<Dictionary> dictionaryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.shareLinkMapperProvider = shareLinkMapperProvider;
    this.urlToDateMapperProvider = urlToDateMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public JokeOfDayViewModelMapper get() {
    // A new mapper is returned on each call, with each provider queried once per call; the factory
    // keeps no reference to the result.
    return newInstance(engagementViewModelMapperProvider.get(), shareLinkMapperProvider.get(), urlToDateMapperProvider.get(), dictionaryProvider.get(), backgroundContextProvider.get());
  }

  public static JokeOfDayViewModelMapper_Factory create(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider, Provider<Dictionary> dictionaryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new JokeOfDayViewModelMapper_Factory(engagementViewModelMapperProvider, shareLinkMapperProvider, urlToDateMapperProvider, dictionaryProvider, backgroundContextProvider);
  }

  public static JokeOfDayViewModelMapper newInstance(
      EngagementViewModelMapper engagementViewModelMapper, ShareLinkMapper shareLinkMapper,
      UrlToDateMapper urlToDateMapper, Dictionary dictionary,
      BackgroundContext backgroundContext) {
    return new JokeOfDayViewModelMapper(engagementViewModelMapper, shareLinkMapper, urlToDateMapper, dictionary, backgroundContext);
  }
}
