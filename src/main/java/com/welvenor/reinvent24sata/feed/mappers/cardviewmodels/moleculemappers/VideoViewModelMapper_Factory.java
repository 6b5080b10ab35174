/*
 * Creates VideoViewModelMapper objects from three dependencies: a VideoPlayButtonTextMapper from
 * the article details mappers, a PrerollTagMapper from the video mappers, and a translation
 * Dictionary. Each dependency sits behind a provider that is read only when get runs, so
 * constructing this factory resolves nothing. newInstance takes the three objects directly, and
 * create builds a new factory around the providers.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper;
import com.welvenor.reinvent24sata.video.mappers.PrerollTagMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModelMapper_Factory implements Factory<VideoViewModelMapper> {
  private final Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

  private final Provider<PrerollTagMapper> prerollTagMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public VideoViewModelMapper_Factory(
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<PrerollTagMapper> prerollTagMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.videoPlayButtonTextMapperProvider = videoPlayButtonTextMapperProvider;
    this.prerollTagMapperProvider = prerollTagMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public VideoViewModelMapper get() {
    // The constructor order is play button text mapper, preroll tag mapper, then dictionary, and
    // the providers are called in that order on each get. No built mapper is kept, so each call
    // returns a new one.
    return new VideoViewModelMapper(videoPlayButtonTextMapperProvider.get(), prerollTagMapperProvider.get(), dictionaryProvider.get());
  }

  public static VideoViewModelMapper_Factory create(
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<PrerollTagMapper> prerollTagMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new VideoViewModelMapper_Factory(videoPlayButtonTextMapperProvider, prerollTagMapperProvider, dictionaryProvider);
  }

  public static VideoViewModelMapper newInstance(
      VideoPlayButtonTextMapper videoPlayButtonTextMapper, PrerollTagMapper prerollTagMapper,
      Dictionary dictionary) {
    return new VideoViewModelMapper(videoPlayButtonTextMapper, prerollTagMapper, dictionary);
  }
}
