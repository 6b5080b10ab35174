/*
 * Creates NativeCardViewModelMapper objects for a Dagger graph from seven mapper dependencies,
 * among them a sponsor-header mapper, an extra-card-params mapper and a premium-label mapper. The
 * factory takes no dependency instances when it is built; it keeps a provider for each one and
 * asks them only when get() runs. get() collects one value per provider and delegates to
 * newInstance, the one place that calls the mapper's constructor. create is a static wrapper
 * around this class's constructor. Nothing is cached, so every get() produces a separate mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card;

import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeCardViewModelMapper_Factory implements Factory<NativeCardViewModelMapper> {
  /**
   * The fields are final and set once in the constructor, so the factory's providers cannot be
   * replaced after it is created.
   */
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider;

  private final Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

  private final Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider;

  private final Provider<PremiumLabelMapper> premiumLabelMapperProvider;

  public NativeCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // No null checks are made: a null provider is stored and only fails with a
    // NullPointerException when get() calls it.
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.sponsorHeaderViewModelMapperProvider = sponsorHeaderViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
    this.extraCardParamsMapperProvider = extraCardParamsMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
  }

  @Override
  public NativeCardViewModelMapper get() {
    // The seven providers are invoked left to right in the mapper's parameter order. If the
    // sponsor-header provider throws, three providers have already run, the last three are
    // skipped, and no mapper is produced.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), sponsorHeaderViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get(), extraCardParamsMapperProvider.get(), premiumLabelMapperProvider.get());
  }

  public static NativeCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // Returns a new factory on each call, so no factory instance is shared between callers of
    // create.
    return new NativeCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, sponsorHeaderViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, extraCardParamsMapperProvider, premiumLabelMapperProvider);
  }

  public static NativeCardViewModelMapper newInstance(HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      SponsorHeaderViewModelMapper sponsorHeaderViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper,
      ExtraCardParamsMapper extraCardParamsMapper, PremiumLabelMapper premiumLabelMapper) {
    // Each call creates a new NativeCardViewModelMapper. All seven parameter types are distinct,
    // so reordering the mapper's constructor breaks compilation here instead of passing a mapper
    // into the wrong slot.
    return new NativeCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, leadTextViewModelMapper, sponsorHeaderViewModelMapper, coverImageWithLabelViewModelMapper, extraCardParamsMapper, premiumLabelMapper);
  }
}
