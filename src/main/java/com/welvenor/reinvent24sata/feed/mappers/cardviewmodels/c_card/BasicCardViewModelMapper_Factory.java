/*
 * Supplies BasicCardViewModelMapper instances through Dagger's Factory interface, from eight
 * Providers: four molecule mappers, a HeadlineParamsFactory, AppDisplayMetrics, an
 * ExtraCardParamsMapper and a PremiumLabelMapper. The providers are stored at construction and
 * resolved only when get() builds a mapper. newInstance offers the same construction from
 * dependencies the caller already holds.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.c_card;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.reinvent24sata.feed.mappers.ExtraCardParamsMapper;
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicCardViewModelMapper_Factory implements Factory<BasicCardViewModelMapper> {
  /**
   * All eight provider fields are final, assigned only in the constructor and read only in get().
   */
  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<LabelViewModelMapper> labelViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<HeadlineParamsFactory> headlineParamsFactoryProvider;

  /**
   * AppDisplayMetrics arrives through a provider like the mappers do, so each built mapper gets
   * whatever instance the provider returns when get() is called.
   */
  private final Provider<AppDisplayMetrics> appDisplayMetricsProvider;

  private final Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider;

  private final Provider<PremiumLabelMapper> premiumLabelMapperProvider;

  /**
   * Stores the eight providers without checking them; a null one is only noticed when get() calls
   * it and fails with a NullPointerException.
   */
  public BasicCardViewModelMapper_Factory(
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LabelViewModelMapper> labelViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider,
      Provider<AppDisplayMetrics> appDisplayMetricsProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.labelViewModelMapperProvider = labelViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.headlineParamsFactoryProvider = headlineParamsFactoryProvider;
    this.appDisplayMetricsProvider = appDisplayMetricsProvider;
    this.extraCardParamsMapperProvider = extraCardParamsMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
  }

  /**
   * Each call constructs a fresh BasicCardViewModelMapper; no built mapper is cached in this
   * factory.
   */
  @Override
  public BasicCardViewModelMapper get() {
    // Arguments are evaluated left to right, so engagementSection is resolved first and
    // premiumLabel last; an exception from any provider stops the remaining ones from being
    // queried and no mapper is returned.
    return new BasicCardViewModelMapper(
        engagementSectionViewModelMapperProvider.get(),
        labelViewModelMapperProvider.get(),
        leadTextViewModelMapperProvider.get(),
        headlineViewModelMapperProvider.get(),
        headlineParamsFactoryProvider.get(),
        appDisplayMetricsProvider.get(),
        extraCardParamsMapperProvider.get(),
        premiumLabelMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same eight providers in the same order; every
   * call yields a separate factory.
   */
  public static BasicCardViewModelMapper_Factory create(
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LabelViewModelMapper> labelViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider,
      Provider<AppDisplayMetrics> appDisplayMetricsProvider,
      Provider<ExtraCardParamsMapper> extraCardParamsMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    return new BasicCardViewModelMapper_Factory(engagementSectionViewModelMapperProvider, labelViewModelMapperProvider, leadTextViewModelMapperProvider, headlineViewModelMapperProvider, headlineParamsFactoryProvider, appDisplayMetricsProvider, extraCardParamsMapperProvider, premiumLabelMapperProvider);
  }

  /**
   * Builds the mapper directly from already resolved dependencies, in the same argument order
   * get() uses, so the result matches what get() would build from providers returning these same
   * objects.
   */
  public static BasicCardViewModelMapper newInstance(
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      LabelViewModelMapper labelViewModelMapper, LeadTextViewModelMapper leadTextViewModelMapper,
      HeadlineViewModelMapper headlineViewModelMapper,
      HeadlineParamsFactory headlineParamsFactory, AppDisplayMetrics appDisplayMetrics,
      ExtraCardParamsMapper extraCardParamsMapper, PremiumLabelMapper premiumLabelMapper) {
    return new BasicCardViewModelMapper(engagementSectionViewModelMapper, labelViewModelMapper, leadTextViewModelMapper, headlineViewModelMapper, headlineParamsFactory, appDisplayMetrics, extraCardParamsMapper, premiumLabelMapper);
  }
}
