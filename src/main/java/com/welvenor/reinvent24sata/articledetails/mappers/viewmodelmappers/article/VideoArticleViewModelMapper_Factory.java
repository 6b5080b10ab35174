/*
 * Supplies VideoArticleViewModelMapper instances through the Dagger Factory contract, using
 * providers for the header, video, keywords and PianoPreviewMapper dependencies. The wiring
 * creates the factory once. Each get() resolves the four providers in field order and forwards the
 * results to newInstance, which calls the mapper's constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleVideoViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoArticleViewModelMapper_Factory implements Factory<VideoArticleViewModelMapper> {
  private final Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider;

  /**
   * This field holds an ArticleVideoViewModelMapper even though it is named
   * videoViewModelMapperProvider. The same name is used for the matching parameter in the
   * constructor, create and newInstance.
   */
  private final Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  private final Provider<PianoPreviewMapper> pianoPreviewMapperProvider;

  /**
   * Assigns the four providers as given. No checks run here, so a null provider surfaces only when
   * get() dereferences it.
   */
  public VideoArticleViewModelMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.videoViewModelMapperProvider = videoViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.pianoPreviewMapperProvider = pianoPreviewMapperProvider;
  }

  @Override
  public VideoArticleViewModelMapper get() {
    // Providers are called left to right: header, video, keywords, then PianoPreviewMapper. Every
    // call yields a new VideoArticleViewModelMapper, because the factory caches nothing.
    return newInstance(headerViewModelMapperProvider.get(), videoViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get(), pianoPreviewMapperProvider.get());
  }

  public static VideoArticleViewModelMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ArticleVideoViewModelMapper> videoViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider) {
    return new VideoArticleViewModelMapper_Factory(headerViewModelMapperProvider, videoViewModelMapperProvider, keywordsViewModelMapperProvider, pianoPreviewMapperProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the mapper directly. The parameter
   * order mirrors the mapper's constructor.
   */
  public static VideoArticleViewModelMapper newInstance(
      ArticleHeaderViewModelMapper headerViewModelMapper,
      ArticleVideoViewModelMapper videoViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper, PianoPreviewMapper pianoPreviewMapper) {
    return new VideoArticleViewModelMapper(headerViewModelMapper, videoViewModelMapper, keywordsViewModelMapper, pianoPreviewMapper);
  }
}
