/*
 * Creates VideoPlayButtonTextMapper objects for Dagger from a Dictionary provider;
 * PianoPreviewMapper_Factory receives such mappers through its own provider. create wraps the
 * provider in a new factory, and get resolves it and calls newInstance.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayButtonTextMapper_Factory implements Factory<VideoPlayButtonTextMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public VideoPlayButtonTextMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public VideoPlayButtonTextMapper get() {
    // The Dictionary is resolved anew on each call, and a new mapper is returned.
    return newInstance(dictionaryProvider.get());
  }

  public static VideoPlayButtonTextMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new VideoPlayButtonTextMapper_Factory(dictionaryProvider);
  }

  public static VideoPlayButtonTextMapper newInstance(Dictionary dictionary) {
    return new VideoPlayButtonTextMapper(dictionary);
  }
}
