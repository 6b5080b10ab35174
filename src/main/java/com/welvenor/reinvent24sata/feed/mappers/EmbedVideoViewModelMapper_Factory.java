/*
 * Builds EmbedVideoViewModelMapper objects for Dagger from providers of a
 * VideoPlayButtonTextMapper, a YoutubeApiKeyFactory and a BackgroundContext. Construction only
 * stores the three providers. get() resolves them in declaration order and passes the results to
 * newInstance, which calls the mapper's constructor with the same three values in the same order.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmbedVideoViewModelMapper_Factory implements Factory<EmbedVideoViewModelMapper> {
  private final Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

  private final Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider;

  /**
   * Supplies the BackgroundContext, which is passed as the third and last constructor argument.
   */
  private final Provider<BackgroundContext> backgroundContextProvider;

  public EmbedVideoViewModelMapper_Factory(
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.videoPlayButtonTextMapperProvider = videoPlayButtonTextMapperProvider;
    this.youtubeApiKeyFactoryProvider = youtubeApiKeyFactoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public EmbedVideoViewModelMapper get() {
    // Each call queries all three providers again and returns a new mapper. Java evaluates
    // arguments left to right, so the video-button mapper is resolved first, then the key factory,
    // then the background context.
    return newInstance(videoPlayButtonTextMapperProvider.get(), youtubeApiKeyFactoryProvider.get(), backgroundContextProvider.get());
  }

  /**
   * Returns a fresh factory on each call, holding whichever three providers were passed in.
   */
  public static EmbedVideoViewModelMapper_Factory create(
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new EmbedVideoViewModelMapper_Factory(videoPlayButtonTextMapperProvider, youtubeApiKeyFactoryProvider, backgroundContextProvider);
  }

  public static EmbedVideoViewModelMapper newInstance(
      VideoPlayButtonTextMapper videoPlayButtonTextMapper,
      YoutubeApiKeyFactory youtubeApiKeyFactory, BackgroundContext backgroundContext) {
    return new EmbedVideoViewModelMapper(videoPlayButtonTextMapper, youtubeApiKeyFactory, backgroundContext);
  }
}
