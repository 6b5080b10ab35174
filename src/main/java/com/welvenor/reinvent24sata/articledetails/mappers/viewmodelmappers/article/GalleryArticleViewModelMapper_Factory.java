/*
 * Builds GalleryArticleViewModelMapper instances from four providers: header, gallery, keywords
 * and preview mappers. In place of the image mapper used by the basic and flash factories, it uses
 * a GalleryViewModelMapper. Each get() resolves all four at once and hands them to a new mapper.
 * newInstance does the same with objects the caller already holds.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.GalleryViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryArticleViewModelMapper_Factory implements Factory<GalleryArticleViewModelMapper> {
  private final Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider;

  /**
   * The only dependency this factory has that the basic and flash factories lack; it replaces
   * their ImageViewModelMapper.
   */
  private final Provider<GalleryViewModelMapper> galleryViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  private final Provider<PianoPreviewMapper> pianoPreviewMapperProvider;

  /**
   * Stores the four providers; nothing is requested until get().
   */
  public GalleryArticleViewModelMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<GalleryViewModelMapper> galleryViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.galleryViewModelMapperProvider = galleryViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.pianoPreviewMapperProvider = pianoPreviewMapperProvider;
  }

  @Override
  public GalleryArticleViewModelMapper get() {
    // Arguments are evaluated left to right, so the header, gallery, keywords and preview
    // providers are called in that order. Each call returns a new GalleryArticleViewModelMapper.
    return new GalleryArticleViewModelMapper(headerViewModelMapperProvider.get(), galleryViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get(), pianoPreviewMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static GalleryArticleViewModelMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<GalleryViewModelMapper> galleryViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider) {
    return new GalleryArticleViewModelMapper_Factory(headerViewModelMapperProvider, galleryViewModelMapperProvider, keywordsViewModelMapperProvider, pianoPreviewMapperProvider);
  }

  /**
   * Takes four already-built collaborators and consults no provider; their distinct types make a
   * reordered call fail to compile.
   */
  public static GalleryArticleViewModelMapper newInstance(
      ArticleHeaderViewModelMapper headerViewModelMapper,
      GalleryViewModelMapper galleryViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper, PianoPreviewMapper pianoPreviewMapper) {
    return new GalleryArticleViewModelMapper(headerViewModelMapper, galleryViewModelMapper, keywordsViewModelMapper, pianoPreviewMapper);
  }
}
