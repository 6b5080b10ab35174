/*
 * Builds LiveEventMapper objects for Dagger from three injected providers, for article content,
 * image variants and video. create wraps the providers, and get resolves all three on every call
 * and hands the results to newInstance. newInstance only runs the constructor, so callers that
 * already hold the mappers can skip the providers.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventMapper_Factory implements Factory<LiveEventMapper> {
  private final Provider<ArticleContentMapper> articleContentMapperProvider;

  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  private final Provider<VideoMapper> videoMapperProvider;

  public LiveEventMapper_Factory(Provider<ArticleContentMapper> articleContentMapperProvider,
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<VideoMapper> videoMapperProvider) {
    this.articleContentMapperProvider = articleContentMapperProvider;
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
  }

  @Override
  public LiveEventMapper get() {
    // Java evaluates these arguments left to right, so the article content provider is asked first
    // and the video provider last. If one of them throws, the later ones are not asked and no
    // mapper is built.
    return newInstance(articleContentMapperProvider.get(), imageVariantsMapperProvider.get(), videoMapperProvider.get());
  }

  public static LiveEventMapper_Factory create(
      Provider<ArticleContentMapper> articleContentMapperProvider,
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<VideoMapper> videoMapperProvider) {
    return new LiveEventMapper_Factory(articleContentMapperProvider, imageVariantsMapperProvider, videoMapperProvider);
  }

  public static LiveEventMapper newInstance(ArticleContentMapper articleContentMapper,
      ImageVariantsMapper imageVariantsMapper, VideoMapper videoMapper) {
    return new LiveEventMapper(articleContentMapper, imageVariantsMapper, videoMapper);
  }
}
