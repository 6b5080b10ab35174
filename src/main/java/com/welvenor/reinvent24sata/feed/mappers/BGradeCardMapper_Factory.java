/*
 * Builds BGradeCardMapper objects from six card view model mappers taken from the b_card package.
 * get() resolves all six from their providers and passes them to the constructor in a fixed order.
 * newInstance does the same for mappers already in hand, and create stores the providers without
 * calling them. A new BGradeCardMapper is built on every get() call.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.BasicCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ClusterCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.ColumnCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.GalleryCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.NativeCardViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.b_card.VideoCardViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BGradeCardMapper_Factory implements Factory<BGradeCardMapper> {
  /**
   * Basic comes first here, while AGradeCardMapper_Factory puts Native first; each factory follows
   * the parameter order of its own constructor.
   */
  private final Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider;

  private final Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider;

  private final Provider<VideoCardViewModelMapper> videoCardViewModelMapperProvider;

  private final Provider<GalleryCardViewModelMapper> galleryCardViewModelMapperProvider;

  private final Provider<NativeCardViewModelMapper> nativeCardViewModelMapperProvider;

  private final Provider<ColumnCardViewModelMapper> columnCardViewModelMapperProvider;

  public BGradeCardMapper_Factory(
      Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider,
      Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider,
      Provider<VideoCardViewModelMapper> videoCardViewModelMapperProvider,
      Provider<GalleryCardViewModelMapper> galleryCardViewModelMapperProvider,
      Provider<NativeCardViewModelMapper> nativeCardViewModelMapperProvider,
      Provider<ColumnCardViewModelMapper> columnCardViewModelMapperProvider) {
    this.basicCardViewModelMapperProvider = basicCardViewModelMapperProvider;
    this.clusterCardViewModelMapperProvider = clusterCardViewModelMapperProvider;
    this.videoCardViewModelMapperProvider = videoCardViewModelMapperProvider;
    this.galleryCardViewModelMapperProvider = galleryCardViewModelMapperProvider;
    this.nativeCardViewModelMapperProvider = nativeCardViewModelMapperProvider;
    this.columnCardViewModelMapperProvider = columnCardViewModelMapperProvider;
  }

  @Override
  public BGradeCardMapper get() {
    // Providers are queried left to right, Basic through Column, once each per call, mirroring the
    // BGradeCardMapper constructor. Because all six types differ, an argument in the wrong place
    // would fail to compile.
    return new BGradeCardMapper(basicCardViewModelMapperProvider.get(), clusterCardViewModelMapperProvider.get(), videoCardViewModelMapperProvider.get(), galleryCardViewModelMapperProvider.get(), nativeCardViewModelMapperProvider.get(), columnCardViewModelMapperProvider.get());
  }

  public static BGradeCardMapper_Factory create(
      Provider<BasicCardViewModelMapper> basicCardViewModelMapperProvider,
      Provider<ClusterCardViewModelMapper> clusterCardViewModelMapperProvider,
      Provider<VideoCardViewModelMapper> videoCardViewModelMapperProvider,
      Provider<GalleryCardViewModelMapper> galleryCardViewModelMapperProvider,
      Provider<NativeCardViewModelMapper> nativeCardViewModelMapperProvider,
      Provider<ColumnCardViewModelMapper> columnCardViewModelMapperProvider) {
    // Returns a new factory on every call and touches no provider until get() runs.
    return new BGradeCardMapper_Factory(basicCardViewModelMapperProvider, clusterCardViewModelMapperProvider, videoCardViewModelMapperProvider, galleryCardViewModelMapperProvider, nativeCardViewModelMapperProvider, columnCardViewModelMapperProvider);
  }

  public static BGradeCardMapper newInstance(
      BasicCardViewModelMapper basicCardViewModelMapper,
      ClusterCardViewModelMapper clusterCardViewModelMapper,
      VideoCardViewModelMapper videoCardViewModelMapper,
      GalleryCardViewModelMapper galleryCardViewModelMapper,
      NativeCardViewModelMapper nativeCardViewModelMapper,
      ColumnCardViewModelMapper columnCardViewModelMapper) {
    // Direct path for callers that already hold all six mappers; no providers are involved.
    return new BGradeCardMapper(basicCardViewModelMapper, clusterCardViewModelMapper, videoCardViewModelMapper, galleryCardViewModelMapper, nativeCardViewModelMapper, columnCardViewModelMapper);
  }
}
