/*
 * Produces LiveCardViewModelMapper instances for Dagger through the Factory interface, from five
 * mapper providers that include both a lead-text and a cluster mapper. The constructor and create
 * only keep the providers. get() resolves them one by one and passes the results to newInstance,
 * which is the only code that invokes the mapper's constructor. Callers that already hold the five
 * mappers can use newInstance and skip the providers entirely.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card;

import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCardViewModelMapper_Factory implements Factory<LiveCardViewModelMapper> {
  /**
   * The stored providers are read only in get(), so the factory can exist before its dependencies
   * are built, and each get() queries them again.
   */
  private final Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider;

  private final Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider;

  private final Provider<ClusterViewModelMapper> clusterViewModelMapperProvider;

  public LiveCardViewModelMapper_Factory(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ClusterViewModelMapper> clusterViewModelMapperProvider) {
    // References are kept as given, with no validation; passing null here delays the failure to a
    // NullPointerException inside get().
    this.headlineViewModelMapperProvider = headlineViewModelMapperProvider;
    this.engagementSectionViewModelMapperProvider = engagementSectionViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.coverImageWithLabelViewModelMapperProvider = coverImageWithLabelViewModelMapperProvider;
    this.clusterViewModelMapperProvider = clusterViewModelMapperProvider;
  }

  @Override
  public LiveCardViewModelMapper get() {
    // Providers are called left to right in the order of the mapper's constructor. If the
    // engagement provider throws, only the headline provider has been invoked and nothing is
    // returned.
    return newInstance(headlineViewModelMapperProvider.get(), engagementSectionViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), coverImageWithLabelViewModelMapperProvider.get(), clusterViewModelMapperProvider.get());
  }

  public static LiveCardViewModelMapper_Factory create(
      Provider<HeadlineViewModelMapper> headlineViewModelMapperProvider,
      Provider<EngagementSectionViewModelMapper> engagementSectionViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<CoverImageWithLabelViewModelMapper> coverImageWithLabelViewModelMapperProvider,
      Provider<ClusterViewModelMapper> clusterViewModelMapperProvider) {
    // Gives the same result as the public constructor, as a static entry point that adds no
    // caching or checks.
    return new LiveCardViewModelMapper_Factory(headlineViewModelMapperProvider, engagementSectionViewModelMapperProvider, leadTextViewModelMapperProvider, coverImageWithLabelViewModelMapperProvider, clusterViewModelMapperProvider);
  }

  public static LiveCardViewModelMapper newInstance(HeadlineViewModelMapper headlineViewModelMapper,
      EngagementSectionViewModelMapper engagementSectionViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      CoverImageWithLabelViewModelMapper coverImageWithLabelViewModelMapper,
      ClusterViewModelMapper clusterViewModelMapper) {
    // Each call allocates a new LiveCardViewModelMapper. The five parameter types are all
    // different, so a reordered mapper constructor fails to compile instead of wiring dependencies
    // into the wrong slots.
    return new LiveCardViewModelMapper(headlineViewModelMapper, engagementSectionViewModelMapper, leadTextViewModelMapper, coverImageWithLabelViewModelMapper, clusterViewModelMapper);
  }
}
