/*
 * Builds AGradeCardMapper objects from five card view model mappers taken from the a_card package.
 * get() resolves each mapper from its provider and passes them to the constructor in a fixed
 * order, and newInstance does the same with mappers the caller already has. create only stores the
 * providers, so no mapper is built until get() runs.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.BasicCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.ClusterCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.LiveCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.NativeCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card.SpecialCardViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AGradeCardMapper_Factory implements Factory<AGradeCardMapper> {
  /**
   * Providers are stored instead of their values, so each get() asks every provider again.
   */
  private final Provider<NativeCardViewModelMapper> nativeCardViewModelMapperProvider;

  private final Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;

  private final Provider<SpecialCardViewModelMapper> specialCardViewModelMapperProvider;

  private final Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider;

  private final Provider<LiveCardViewModelMapper> liveCardViewModelMapperProvider;

  public AGradeCardMapper_Factory(
      Provider<NativeCardViewModelMapper> nativeCardViewModelMapperProvider,
      Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider,
      Provider<SpecialCardViewModelMapper> specialCardViewModelMapperProvider,
      Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider,
      Provider<LiveCardViewModelMapper> liveCardViewModelMapperProvider) {
    this.nativeCardViewModelMapperProvider = nativeCardViewModelMapperProvider;
    this.basicCardViewModelMapperProvider = basicCardViewModelMapperProvider;
    this.specialCardViewModelMapperProvider = specialCardViewModelMapperProvider;
    this.clusterCardViewModelMapperProvider = clusterCardViewModelMapperProvider;
    this.liveCardViewModelMapperProvider = liveCardViewModelMapperProvider;
  }

  @Override
  public AGradeCardMapper get() {
    // Native is resolved first and Live last, which matches the constructor's parameter order. The
    // providers are queried left to right along this list, and every call builds a new
    // AGradeCardMapper.
    return new AGradeCardMapper(nativeCardViewModelMapperProvider.get(), basicCardViewModelMapperProvider.get(), specialCardViewModelMapperProvider.get(), clusterCardViewModelMapperProvider.get(), liveCardViewModelMapperProvider.get());
  }

  public static AGradeCardMapper_Factory create(
      Provider<NativeCardViewModelMapper> nativeCardViewModelMapperProvider,
      Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider,
      Provider<SpecialCardViewModelMapper> specialCardViewModelMapperProvider,
      Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider,
      Provider<LiveCardViewModelMapper> liveCardViewModelMapperProvider) {
    return new AGradeCardMapper_Factory(nativeCardViewModelMapperProvider, basicCardViewModelMapperProvider, specialCardViewModelMapperProvider, clusterCardViewModelMapperProvider, liveCardViewModelMapperProvider);
  }

  public static AGradeCardMapper newInstance(
      NativeCardViewModelMapper nativeCardViewModelMapper,
      BasicCardViewModelMapper basicCardViewModelMapper,
      SpecialCardViewModelMapper specialCardViewModelMapper,
      ClusterCardViewModelMapper clusterCardViewModelMapper,
      LiveCardViewModelMapper liveCardViewModelMapper) {
    // Skips the providers entirely, for callers that have already built the five mappers.
    return new AGradeCardMapper(nativeCardViewModelMapper, basicCardViewModelMapper, specialCardViewModelMapper, clusterCardViewModelMapper, liveCardViewModelMapper);
  }
}
