/*
 * Creates PieceViewDataMapper, which sits above the other piece mappers: it takes the
 * popular-comment mapper, the image, quote and joke card mappers, a YoutubeApiKeyFactory and a
 * VideoPlayButtonTextMapper. Resolving it through get() therefore also pulls in, through their
 * providers, mappers such as ImagePieceCardMapper, which in turn needs
 * LandingPageDateSwitcherMapper and FormatDate. create() stores the six providers, get() resolves
 * them on each call, and newInstance passes them to the constructor in the same order.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PieceViewDataMapper_Factory implements Factory<PieceViewDataMapper> {
  /**
   * Holds the PiecePopularCommentViewModelMapper provider; the field name puts the words in a
   * different order from the type name.
   */
  private final Provider<PiecePopularCommentViewModelMapper> popularPieceCommentViewModelMapperProvider;

  private final Provider<ImagePieceCardMapper> imagePieceCardMapperProvider;

  private final Provider<QuotePieceCardMapper> quotePieceCardMapperProvider;

  private final Provider<JokePieceCardMapper> jokePieceCardMapperProvider;

  /**
   * These two dependencies come from the articledetails mapper packages, so changes there also
   * affect this mapper.
   */
  private final Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider;

  private final Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

  public PieceViewDataMapper_Factory(
      Provider<PiecePopularCommentViewModelMapper> popularPieceCommentViewModelMapperProvider,
      Provider<ImagePieceCardMapper> imagePieceCardMapperProvider,
      Provider<QuotePieceCardMapper> quotePieceCardMapperProvider,
      Provider<JokePieceCardMapper> jokePieceCardMapperProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider) {
    this.popularPieceCommentViewModelMapperProvider = popularPieceCommentViewModelMapperProvider;
    this.imagePieceCardMapperProvider = imagePieceCardMapperProvider;
    this.quotePieceCardMapperProvider = quotePieceCardMapperProvider;
    this.jokePieceCardMapperProvider = jokePieceCardMapperProvider;
    this.youtubeApiKeyFactoryProvider = youtubeApiKeyFactoryProvider;
    this.videoPlayButtonTextMapperProvider = videoPlayButtonTextMapperProvider;
  }

  @Override
  public PieceViewDataMapper get() {
    // Six provider lookups run on each call, left to right; if one throws, the remaining ones are
    // skipped and no PieceViewDataMapper is created.
    return newInstance(popularPieceCommentViewModelMapperProvider.get(), imagePieceCardMapperProvider.get(), quotePieceCardMapperProvider.get(), jokePieceCardMapperProvider.get(), youtubeApiKeyFactoryProvider.get(), videoPlayButtonTextMapperProvider.get());
  }

  public static PieceViewDataMapper_Factory create(
      Provider<PiecePopularCommentViewModelMapper> popularPieceCommentViewModelMapperProvider,
      Provider<ImagePieceCardMapper> imagePieceCardMapperProvider,
      Provider<QuotePieceCardMapper> quotePieceCardMapperProvider,
      Provider<JokePieceCardMapper> jokePieceCardMapperProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider) {
    // Stores the providers only; no mapper is built until get() runs.
    return new PieceViewDataMapper_Factory(popularPieceCommentViewModelMapperProvider, imagePieceCardMapperProvider, quotePieceCardMapperProvider, jokePieceCardMapperProvider, youtubeApiKeyFactoryProvider, videoPlayButtonTextMapperProvider);
  }

  public static PieceViewDataMapper newInstance(
      PiecePopularCommentViewModelMapper popularPieceCommentViewModelMapper,
      ImagePieceCardMapper imagePieceCardMapper, QuotePieceCardMapper quotePieceCardMapper,
      JokePieceCardMapper jokePieceCardMapper, YoutubeApiKeyFactory youtubeApiKeyFactory,
      VideoPlayButtonTextMapper videoPlayButtonTextMapper) {
    // No null checks are made; the constructor receives the dependencies exactly as they are
    // passed.
    return new PieceViewDataMapper(popularPieceCommentViewModelMapper, imagePieceCardMapper, quotePieceCardMapper, jokePieceCardMapper, youtubeApiKeyFactory, videoPlayButtonTextMapper);
  }
}
