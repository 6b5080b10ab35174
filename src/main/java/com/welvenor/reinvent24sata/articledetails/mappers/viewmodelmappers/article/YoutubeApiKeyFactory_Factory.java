/*
 * Supplies YoutubeApiKeyFactory instances by resolving a translations Dictionary provider on each
 * get() and passing the result to YoutubeApiKeyFactory's constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YoutubeApiKeyFactory_Factory implements Factory<YoutubeApiKeyFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public YoutubeApiKeyFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public YoutubeApiKeyFactory get() {
    // Each call constructs a new YoutubeApiKeyFactory. Whether the Dictionary instance is shared
    // depends on how its provider is bound.
    return newInstance(dictionaryProvider.get());
  }

  public static YoutubeApiKeyFactory_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new YoutubeApiKeyFactory_Factory(dictionaryProvider);
  }

  public static YoutubeApiKeyFactory newInstance(Dictionary dictionary) {
    return new YoutubeApiKeyFactory(dictionary);
  }
}
