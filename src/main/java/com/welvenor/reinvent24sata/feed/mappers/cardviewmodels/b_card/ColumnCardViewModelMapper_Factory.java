/*
 * Creates ColumnCardViewModelMapper objects for dependency injection from six Providers captured
 * at construction. Besides mapper and factory collaborators, one provider supplies a FeedType
 * value, so the feed type arrives as a constructor argument of each mapper. get() resolves all six
 * providers and hands them to newInstance, which calls the mapper constructor, giving a new mapper
 * per call.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card;

import com.welvenor.reinvent24sata.feed.mappers.ColumnCardColorMapper;
import com.welvenor.reinvent24sata.feed.mappers.ColumnParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnCardViewModelMapper_Factory implements Factory<ColumnCardViewModelMapper> {
  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<ColumnCardColorMapper> columnCardColorMapperProvider;

  /**
   * Resolved at every get(), so each new mapper receives whatever FeedType this provider returns
   * at that moment.
   */
  private final Provider<FeedType> feedTypeProvider;

  private final Provider<HeadlineParamsFactory> headlineParamsFactoryProvider;

  private final Provider<ColumnParamsFactory> columnParamsFactoryProvider;

  private final Provider<PremiumLabelMapper> premiumLabelMapperProvider;

  public ColumnCardViewModelMapper_Factory(
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<ColumnCardColorMapper> columnCardColorMapperProvider,
      Provider<FeedType> feedTypeProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider,
      Provider<ColumnParamsFactory> columnParamsFactoryProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // Only stores the providers; nothing is resolved until get(), and null providers are not
    // rejected here.
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.columnCardColorMapperProvider = columnCardColorMapperProvider;
    this.feedTypeProvider = feedTypeProvider;
    this.headlineParamsFactoryProvider = headlineParamsFactoryProvider;
    this.columnParamsFactoryProvider = columnParamsFactoryProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
  }

  @Override
  public ColumnCardViewModelMapper get() {
    // Left-to-right evaluation resolves the engagement section mapper first and the premium label
    // mapper last. A failure in any provider aborts creation, and no partly built mapper is
    // returned.
    return newInstance(engagementSectionViewModelMapperProvider.get(), columnCardColorMapperProvider.get(), feedTypeProvider.get(), headlineParamsFactoryProvider.get(), columnParamsFactoryProvider.get(), premiumLabelMapperProvider.get());
  }

  public static ColumnCardViewModelMapper_Factory create(
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<ColumnCardColorMapper> columnCardColorMapperProvider,
      Provider<FeedType> feedTypeProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider,
      Provider<ColumnParamsFactory> columnParamsFactoryProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // Same as the constructor; parameters keep the constructor's order.
    return new ColumnCardViewModelMapper_Factory(engagementSectionViewModelMapperProvider, columnCardColorMapperProvider, feedTypeProvider, headlineParamsFactoryProvider, columnParamsFactoryProvider, premiumLabelMapperProvider);
  }

  public static ColumnCardViewModelMapper newInstance(
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      ColumnCardColorMapper columnCardColorMapper, FeedType feedType,
      HeadlineParamsFactory headlineParamsFactory, ColumnParamsFactory columnParamsFactory,
      PremiumLabelMapper premiumLabelMapper) {
    // Argument order mirrors the mapper constructor; since the six parameter types are distinct, a
    // reordering would be a compile error.
    return new ColumnCardViewModelMapper(engagementSectionViewModelMapper, columnCardColorMapper, feedType, headlineParamsFactory, columnParamsFactory, premiumLabelMapper);
  }
}
