/*
 * Builds GalleryViewModelMapper objects from an ImageViewModelMapper and an
 * ArticleVideoViewModelMapper, the same two mapper types the article content factory also takes.
 * The providers are stored as given and resolved only in get, while newInstance accepts mappers
 * that are already built.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModelMapper_Factory implements Factory<GalleryViewModelMapper> {
  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private final Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider;

  public GalleryViewModelMapper_Factory(
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider) {
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
    this.videoViewModelMapperProvider = videoViewModelMapperProvider;
  }

  @Override
  public GalleryViewModelMapper get() {
    // Resolves the image mapper first, then the video mapper, matching the constructor. Each call
    // queries both providers again and returns a new gallery mapper, so nothing built here is
    // reused across calls.
    return new GalleryViewModelMapper(imageViewModelMapperProvider.get(), videoViewModelMapperProvider.get());
  }

  public static GalleryViewModelMapper_Factory create(
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider) {
    return new GalleryViewModelMapper_Factory(imageViewModelMapperProvider, videoViewModelMapperProvider);
  }

  /**
   * Proxies {@link GalleryViewModelMapper#GalleryViewModelMapper}.
   */
  public static GalleryViewModelMapper newInstance(ImageViewModelMapper imageViewModelMapper,
      ArticleVideoViewModelMapper videoViewModelMapper) {
    return new GalleryViewModelMapper(imageViewModelMapper, videoViewModelMapper);
  }
}
