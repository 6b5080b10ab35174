/*
 * Supplies StandaloneGalleryArticleViewModelMapper instances from three providers: an article
 * header mapper, a gallery mapper and an ad mapper. Each get() resolves them in that order and
 * passes them to newInstance, which calls the mapper's constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.GalleryViewModelMapper;
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.AdViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandaloneGalleryArticleViewModelMapper_Factory implements Factory<StandaloneGalleryArticleViewModelMapper> {
  private final Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider;

  private final Provider<GalleryViewModelMapper> galleryViewModelMapperProvider;

  /**
   * This provider's type is taken from the feed package's card view-model mappers, not from the
   * article-details mappers used by the other two fields.
   */
  private final Provider<AdViewModelMapper> adViewModelMapperProvider;

  /**
   * Stores the providers without null checks, so a null provider fails only at get().
   */
  public StandaloneGalleryArticleViewModelMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<GalleryViewModelMapper> galleryViewModelMapperProvider,
      Provider<AdViewModelMapper> adViewModelMapperProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.galleryViewModelMapperProvider = galleryViewModelMapperProvider;
    this.adViewModelMapperProvider = adViewModelMapperProvider;
  }

  @Override
  public StandaloneGalleryArticleViewModelMapper get() {
    // Each call constructs a new mapper. The header is resolved first, then the gallery, then the
    // ad mapper.
    return newInstance(headerViewModelMapperProvider.get(), galleryViewModelMapperProvider.get(), adViewModelMapperProvider.get());
  }

  public static StandaloneGalleryArticleViewModelMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<GalleryViewModelMapper> galleryViewModelMapperProvider,
      Provider<AdViewModelMapper> adViewModelMapperProvider) {
    return new StandaloneGalleryArticleViewModelMapper_Factory(headerViewModelMapperProvider, galleryViewModelMapperProvider, adViewModelMapperProvider);
  }

  /**
   * Builds the mapper from instances that are already resolved, bypassing the providers. The
   * argument order matches the mapper's constructor.
   */
  public static StandaloneGalleryArticleViewModelMapper newInstance(
      ArticleHeaderViewModelMapper headerViewModelMapper,
      GalleryViewModelMapper galleryViewModelMapper, AdViewModelMapper adViewModelMapper) {
    return new StandaloneGalleryArticleViewModelMapper(headerViewModelMapper, galleryViewModelMapper, adViewModelMapper);
  }
}
