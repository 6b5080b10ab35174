/*
 * Assembles a ClusterCardViewModelMapper from five mapper dependencies held as providers, which
 * satisfies Dagger's Factory contract. Construction only records the providers, and resolution
 * waits until get(). get() takes one value from each provider and forwards them to newInstance,
 * the only caller of the mapper's constructor. create is a static path to a factory identical to
 * one made with the constructor.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card;

import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClusterCardViewModelMapper_Factory implements Factory<ClusterCardViewModelMapper> {
  /**
   * Each field is a provider, not a resolved mapper, so the factory can be wired before any of
   * these mappers exists.
   */
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<ClusterViewModelMapper> clusterViewModelMapperProvider;

  private final Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

  private final Provider<PremiumLabelMapper> premiumLabelMapperProvider;

  public ClusterCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<ClusterViewModelMapper> clusterViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.clusterViewModelMapperProvider = clusterViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
  }

  @Override
  public ClusterCardViewModelMapper get() {
    // Arguments are evaluated left to right in the mapper's parameter order. An exception from any
    // provider ends the call before later providers are asked; for example, a failing cluster
    // provider leaves the cover-image and premium-label providers untouched.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), clusterViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get(), premiumLabelMapperProvider.get());
  }

  public static ClusterCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<ClusterViewModelMapper> clusterViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // No checks happen here, so a null provider passed to create is only detected when get() first
    // calls it.
    return new ClusterCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, clusterViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, premiumLabelMapperProvider);
  }

  public static ClusterCardViewModelMapper newInstance(HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      ClusterViewModelMapper clusterViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper,
      PremiumLabelMapper premiumLabelMapper) {
    // Builds a new mapper on every call. Because the five parameter types differ, a change in the
    // mapper constructor's parameter order shows up as a compile error here.
    return new ClusterCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, clusterViewModelMapper, coverImageWithLabelViewModelMapper, premiumLabelMapper);
  }
}
