/*
 * Lets a Dagger graph obtain SpecialCardViewModelMapper objects without building any of their
 * dependencies in advance. Each dependency sits behind a provider that is set once, through the
 * constructor or the static create. get() asks every provider for a value and then hands the full
 * set to newInstance, the only place that calls the mapper's constructor. Because nothing is
 * cached, each get() returns a distinct mapper; whether the dependencies inside it are shared
 * depends on the providers. Code that already holds all the parts can call newInstance directly.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.SponsorHeaderViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SpecialCardViewModelMapper from eight providers. Besides the card mappers, it takes a
 * DefaultButtonViewModelMapper and a Dictionary from com.welvenor.base.translations.
 */
public final class SpecialCardViewModelMapper_Factory implements Factory<SpecialCardViewModelMapper> {
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<ClusterViewModelMapper> clusterViewModelMapperProvider;

  private final Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider;

  private final Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

  private final Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider;

  private final Provider<PremiumLabelMapper> premiumLabelMapperProvider;

  /**
   * The Dictionary is resolved last in get(), only after all seven mapper providers have
   * succeeded.
   */
  private final Provider<Dictionary> dictionaryProvider;

  public SpecialCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<ClusterViewModelMapper> clusterViewModelMapperProvider,
      Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    // Providers are stored without checks; a null one goes unnoticed until get() dereferences it
    // and throws a NullPointerException.
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.clusterViewModelMapperProvider = clusterViewModelMapperProvider;
    this.sponsorHeaderViewModelMapperProvider = sponsorHeaderViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
    this.defaultButtonViewModelMapperProvider = defaultButtonViewModelMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public SpecialCardViewModelMapper get() {
    // Left-to-right argument evaluation fixes the order of queries. If the cover-image provider
    // throws, the headline, engagement, cluster and sponsor-header providers have already run,
    // while the button, premium-label and dictionary providers are never reached and no mapper is
    // built.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), clusterViewModelMapperProvider.get(), sponsorHeaderViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get(), defaultButtonViewModelMapperProvider.get(), premiumLabelMapperProvider.get(), dictionaryProvider.get());
  }

  public static SpecialCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<ClusterViewModelMapper> clusterViewModelMapperProvider,
      Provider<SponsorHeaderViewModelMapper> sponsorHeaderViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<DefaultButtonViewModelMapper> defaultButtonViewModelMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    // Gives the same result as calling the constructor; each call returns a separate factory that
    // holds the given providers.
    return new SpecialCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, clusterViewModelMapperProvider, sponsorHeaderViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, defaultButtonViewModelMapperProvider, premiumLabelMapperProvider, dictionaryProvider);
  }

  public static SpecialCardViewModelMapper newInstance(HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      ClusterViewModelMapper clusterViewModelMapper,
      SponsorHeaderViewModelMapper sponsorHeaderViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper,
      DefaultButtonViewModelMapper defaultButtonViewModelMapper,
      PremiumLabelMapper premiumLabelMapper, Dictionary dictionary) {
    // Each call constructs a new SpecialCardViewModelMapper. All parameter types differ, so a
    // change in the order of the mapper constructor's parameters makes this line fail to compile
    // instead of silently swapping dependencies.
    return new SpecialCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, clusterViewModelMapper, sponsorHeaderViewModelMapper, coverImageWithLabelViewModelMapper, defaultButtonViewModelMapper, premiumLabelMapper, dictionary);
  }
}
