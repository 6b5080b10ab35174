/*
 * Builds BasicCardViewModelMapper instances for dependency injection by holding one Provider per
 * collaborator and resolving them only when get() is called. The constructor or the static create
 * method stores the six providers. get() asks each provider for an instance in
 * constructor-argument order and passes the results to newInstance, which calls the mapper's
 * constructor. Nothing is cached, so each get() yields a new mapper; whether the collaborators
 * themselves are shared depends on how their providers are bound.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card;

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
   * Providers are kept instead of resolved instances, so collaborators are looked up at each get()
   * and not when the factory is built.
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
    // No null checks are made here; a null provider shows up only as a NullPointerException when
    // get() first calls it.
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
    this.extraCardParamsMapperProvider = extraCardParamsMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
  }

  @Override
  public BasicCardViewModelMapper get() {
    // Java evaluates these arguments left to right, so the headline mapper is resolved first and
    // the premium label mapper last. A provider that throws stops the build before any later
    // provider is called.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get(), extraCardParamsMapperProvider.get(), premiumLabelMapperProvider.get());
  }

  public static BasicCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // Same result as the public constructor, with the providers in the same order.
    return new BasicCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, extraCardParamsMapperProvider, premiumLabelMapperProvider);
  }

  public static BasicCardViewModelMapper newInstance(HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper,
      ExtraCardParamsMapper extraCardParamsMapper, PremiumLabelMapper premiumLabelMapper) {
    // Argument order must match the mapper constructor's parameters; because all six types differ,
    // a mismatch fails to compile instead of silently swapping collaborators.
    return new BasicCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, leadTextViewModelMapper, coverImageWithLabelViewModelMapper, extraCardParamsMapper, premiumLabelMapper);
  }
}
