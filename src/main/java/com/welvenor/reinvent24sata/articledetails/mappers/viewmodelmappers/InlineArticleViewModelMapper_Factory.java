/*
 * Builds InlineArticleViewModelMapper objects from four collaborators: a card color mapper, a
 * headline view model mapper and a headline params factory from the feed package, plus
 * AppDisplayMetrics from the common Android utilities. The providers are stored unresolved and
 * queried once each inside get, so the collaborators are not built until a mapper is requested.
 * newInstance serves callers that already hold all four objects.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper;
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineArticleViewModelMapper_Factory implements Factory<InlineArticleViewModelMapper> {
  private final Provider<CardColorMapper> cardColorMapperProvider;

  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<HeadlineParamsFactory> headlineParamsFactoryProvider;

  /**
   * Provider for the display metrics, which are passed through unchanged to the mapper on each
   * get.
   */
  private final Provider<AppDisplayMetrics> appDisplayMetricsProvider;

  public InlineArticleViewModelMapper_Factory(
      Provider<CardColorMapper> cardColorMapperProvider,
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider,
      Provider<AppDisplayMetrics> appDisplayMetricsProvider) {
    this.cardColorMapperProvider = cardColorMapperProvider;
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.headlineParamsFactoryProvider = headlineParamsFactoryProvider;
    this.appDisplayMetricsProvider = appDisplayMetricsProvider;
  }

  @Override
  public InlineArticleViewModelMapper get() {
    // Arguments follow constructor order: card color mapper, headline mapper, headline params
    // factory, display metrics. No result is cached.
    return new InlineArticleViewModelMapper(cardColorMapperProvider.get(), headlineViewModelMapperProvider.get(), headlineParamsFactoryProvider.get(), appDisplayMetricsProvider.get());
  }

  public static InlineArticleViewModelMapper_Factory create(
      Provider<CardColorMapper> cardColorMapperProvider,
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider,
      Provider<AppDisplayMetrics> appDisplayMetricsProvider) {
    // Returns a new factory on each call, wrapping the given providers.
    return new InlineArticleViewModelMapper_Factory(
        cardColorMapperProvider, headlineViewModelMapperProvider, headlineParamsFactoryProvider, appDisplayMetricsProvider);
  }

  /**
   * Proxies {@link InlineArticleViewModelMapper#InlineArticleViewModelMapper}.
   */
  public static InlineArticleViewModelMapper newInstance(CardColorMapper cardColorMapper,
      HeadlineViewModelMapper headlineViewModelMapper,
      HeadlineParamsFactory headlineParamsFactory, AppDisplayMetrics appDisplayMetrics) {
    // Constructs the mapper directly without providers; the caller supplies all four
    // collaborators.
    return new InlineArticleViewModelMapper(cardColorMapper, headlineViewModelMapper, headlineParamsFactory, appDisplayMetrics);
  }
}
