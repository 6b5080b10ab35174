/*
 * Builds a BasicCardViewModelMapper for a Dagger graph from six collaborating mappers, through the
 * dagger.internal.Factory interface. The constructor only stores the providers, so no dependency
 * is resolved until get() runs. get() pulls one instance from each provider and hands them to
 * newInstance, which is the one place that calls the mapper's constructor. create is a static
 * route to the same constructor, and code that already holds the six mappers can call newInstance
 * directly. Nothing is shared between calls except the stored providers.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card;

import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicCardViewModelMapper_Factory implements Factory<BasicCardViewModelMapper> {
  /**
   * Providers are kept instead of resolved values, so each get() asks them again; whether that
   * yields shared or new dependencies is up to the provider.
   */
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

  private final Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider;

  private final Provider<PremiumLabelMapper> premiumLabelMapperProvider;

  public BasicCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // The constructor does no null checks: a null provider is accepted here and only surfaces as a
    // NullPointerException when get() dereferences it.
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
    this.extraCardParamsMapperProvider = extraCardParamsMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
  }

  @Override
  public BasicCardViewModelMapper get() {
    // Java evaluates these arguments left to right, so providers are queried in
    // constructor-parameter order. If the lead-text provider throws, the headline and engagement
    // mappers have already been obtained, the remaining three providers are never asked, and no
    // mapper is built.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get(), extraCardParamsMapperProvider.get(), premiumLabelMapperProvider.get());
  }

  public static BasicCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    return new BasicCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, extraCardParamsMapperProvider, premiumLabelMapperProvider);
  }

  public static BasicCardViewModelMapper newInstance(HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper,
      ExtraCardParamsMapper extraCardParamsMapper, PremiumLabelMapper premiumLabelMapper) {
    // Every call constructs a new BasicCardViewModelMapper. The six parameter types are all
    // distinct, so if the mapper's constructor is reordered, this call stops compiling instead of
    // passing mappers into the wrong slots.
    return new BasicCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, leadTextViewModelMapper, coverImageWithLabelViewModelMapper, extraCardParamsMapper, premiumLabelMapper);
  }
}
