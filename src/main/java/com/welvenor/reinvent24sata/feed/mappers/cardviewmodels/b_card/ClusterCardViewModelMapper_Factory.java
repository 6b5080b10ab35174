/*
 * Supplies ClusterCardViewModelMapper objects to dependency injection: five Providers, one per
 * collaborator, are stored at construction and each is resolved afresh inside get(). get()
 * forwards the resolved headline, engagement section, cluster, cover image with label and premium
 * label mappers to newInstance, which invokes the mapper constructor, so every get() call returns
 * a distinct mapper. Whether the collaborators are shared depends only on their own provider
 * bindings.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card;

import com.welvenor.reinvent24sata.feed.mappers.PremiumLabelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the five final provider references, so one factory can serve any number of
 * get() calls.
 */
public final class ClusterCardViewModelMapper_Factory implements Factory<ClusterCardViewModelMapper> {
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
    // Assignments only; the providers are not called here, so building the factory never triggers
    // construction of any collaborator.
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.clusterViewModelMapperProvider = clusterViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
    this.premiumLabelMapperProvider = premiumLabelMapperProvider;
  }

  @Override
  public ClusterCardViewModelMapper get() {
    // Arguments are evaluated left to right, so each mapper costs five provider calls in the order
    // headline, engagement section, cluster, cover image, premium label.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), clusterViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get(), premiumLabelMapperProvider.get());
  }

  public static ClusterCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<ClusterViewModelMapper> clusterViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<PremiumLabelMapper> premiumLabelMapperProvider) {
    // Static shortcut to the constructor, taking the same five providers in the same order.
    return new ClusterCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, clusterViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, premiumLabelMapperProvider);
  }

  public static ClusterCardViewModelMapper newInstance(
      HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      ClusterViewModelMapper clusterViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper,
      PremiumLabelMapper premiumLabelMapper) {
    // Also usable directly with already built collaborators, skipping the providers; parameter
    // order mirrors the mapper constructor.
    return new ClusterCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, clusterViewModelMapper, coverImageWithLabelViewModelMapper, premiumLabelMapper);
  }
}
