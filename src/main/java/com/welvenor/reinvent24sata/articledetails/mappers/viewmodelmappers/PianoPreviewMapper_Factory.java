/*
 * Supplies PianoPreviewMapper objects to Dagger, built from a VideoPlayButtonTextMapper and a
 * Dictionary. create wraps the two providers in a new factory. get resolves them and passes the
 * results to newInstance.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PianoPreviewMapper_Factory implements Factory<PianoPreviewMapper> {
  /**
   * VideoPlayButtonTextMapper_Factory builds this mapper type from a Dictionary too, so the object
   * graph reaches a Dictionary along two paths.
   */
  private final Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public PianoPreviewMapper_Factory(Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.videoPlayButtonTextMapperProvider = videoPlayButtonTextMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public PianoPreviewMapper get() {
    // Each get asks both providers again and returns a new PianoPreviewMapper.
    return newInstance(videoPlayButtonTextMapperProvider.get(), dictionaryProvider.get());
  }

  public static PianoPreviewMapper_Factory create(
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new PianoPreviewMapper_Factory(videoPlayButtonTextMapperProvider, dictionaryProvider);
  }

  public static PianoPreviewMapper newInstance(
      VideoPlayButtonTextMapper videoPlayButtonTextMapper, Dictionary dictionary) {
    return new PianoPreviewMapper(videoPlayButtonTextMapper, dictionary);
  }
}
