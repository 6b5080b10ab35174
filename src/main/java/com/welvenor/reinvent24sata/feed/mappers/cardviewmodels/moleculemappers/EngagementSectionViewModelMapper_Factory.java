/*
 * Assembles EngagementSectionViewModelMapper objects from four inputs: a translation Dictionary,
 * an EngagementViewModelMapper, a PopularCommentsViewModelMapper and a FeedType. The providers are
 * stored at construction and read only inside get, so each build pulls whatever they return at
 * that moment. newInstance performs the same construction for callers that already hold the four
 * objects, and create wraps providers in a new factory.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementSectionViewModelMapper_Factory implements Factory<EngagementSectionViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<EngagementViewModelMapper> engagementViewModelMapperProvider;

  private final Provider<PopularCommentsViewModelMapper> popularCommentsViewModelMapperProvider;

  /**
   * FeedType comes through a provider just like the mappers do, so a built mapper sees whatever
   * feed type that provider returns at the time get is called.
   */
  private final Provider<FeedType> feedTypeProvider;

  public EngagementSectionViewModelMapper_Factory(
      Provider<Dictionary> dictionaryProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<PopularCommentsViewModelMapper> popularCommentsViewModelMapperProvider,
      Provider<FeedType> feedTypeProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.engagementViewModelMapperProvider = engagementViewModelMapperProvider;
    this.popularCommentsViewModelMapperProvider = popularCommentsViewModelMapperProvider;
    this.feedTypeProvider = feedTypeProvider;
  }

  @Override
  public EngagementSectionViewModelMapper get() {
    // The arguments follow the mapper constructor's order: dictionary, engagement mapper, popular
    // comments mapper, feed type. The providers are called in that same order, and nothing is
    // cached between calls.
    return new EngagementSectionViewModelMapper(dictionaryProvider.get(), engagementViewModelMapperProvider.get(), popularCommentsViewModelMapperProvider.get(), feedTypeProvider.get());
  }

  public static EngagementSectionViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<EngagementViewModelMapper> engagementViewModelMapperProvider,
      Provider<PopularCommentsViewModelMapper> popularCommentsViewModelMapperProvider,
      Provider<FeedType> feedTypeProvider) {
    return new EngagementSectionViewModelMapper_Factory(dictionaryProvider, engagementViewModelMapperProvider, popularCommentsViewModelMapperProvider, feedTypeProvider);
  }

  public static EngagementSectionViewModelMapper newInstance(Dictionary dictionary,
      EngagementViewModelMapper engagementViewModelMapper,
      PopularCommentsViewModelMapper popularCommentsViewModelMapper, FeedType feedType) {
    return new EngagementSectionViewModelMapper(dictionary, engagementViewModelMapper, popularCommentsViewModelMapper, feedType);
  }
}
