/*
 * Supplies QuoteOfDayViewModelMapper objects to Dagger from an engagement mapper, a share-link
 * mapper, a URL-to-date mapper and a Dictionary. get() resolves the four stored providers, and
 * newInstance forwards them to the constructor. create() builds the factory from providers, and
 * newInstance() lets callers skip providers when they already hold the dependencies.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper;
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteOfDayViewModelMapper_Factory implements Factory<QuoteOfDayViewModelMapper> {
  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<ShareLinkMapper> shareLinkMapperProvider;

  private final Provider<UrlToDateMapper> urlToDateMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public QuoteOfDayViewModelMapper_Factory(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider, Provider<Dictionary> dictionaryProvider) {
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.shareLinkMapperProvider = shareLinkMapperProvider;
    this.urlToDateMapperProvider = urlToDateMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public QuoteOfDayViewModelMapper get() {
    // Builds a fresh mapper per call. Unlike the joke-of-day factory, no BackgroundContext is
    // resolved, because the constructor call here takes only these four arguments.
    return newInstance(engagementViewModelMapperProvider.get(), shareLinkMapperProvider.get(), urlToDateMapperProvider.get(), dictionaryProvider.get());
  }

  public static QuoteOfDayViewModelMapper_Factory create(
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<ShareLinkMapper> shareLinkMapperProvider,
      Provider<UrlToDateMapper> urlToDateMapperProvider, Provider<Dictionary> dictionaryProvider) {
    return new QuoteOfDayViewModelMapper_Factory(engagementViewModelMapperProvider, shareLinkMapperProvider, urlToDateMapperProvider, dictionaryProvider);
  }

  /**
   * Argument order matches get() and the constructor. The four types are all distinct, so a
   * reordered call fails to compile.
   */
  public static QuoteOfDayViewModelMapper newInstance(
      EngagementViewModelMapper engagementViewModelMapper, ShareLinkMapper shareLinkMapper,
      UrlToDateMapper urlToDateMapper, Dictionary dictionary) {
    return new QuoteOfDayViewModelMapper(engagementViewModelMapper, shareLinkMapper, urlToDateMapper, dictionary);
  }
}
