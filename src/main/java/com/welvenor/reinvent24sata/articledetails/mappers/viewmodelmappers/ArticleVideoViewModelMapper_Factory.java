/*
 * Creates ArticleVideoViewModelMapper objects from a VideoPlayButtonTextMapper, a
 * YoutubeApiKeyFactory, an ArticleVideoViewModelMapperHelper and a translation Dictionary. The
 * four providers are kept in fields and resolved only inside get, once each and in constructor
 * order. newInstance builds the same mapper from ready instances, and create builds a new factory
 * around the providers it is given.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleVideoViewModelMapperHelper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleVideoViewModelMapper_Factory implements Factory<ArticleVideoViewModelMapper> {
  private final Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider;

  /**
   * Provider for the YoutubeApiKeyFactory handed to the video mapper. Nothing from it is read
   * here; the object is only passed through on each get.
   */
  private final Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider;

  private final Provider<ArticleVideoViewModelMapperHelper> helperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public ArticleVideoViewModelMapper_Factory(
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<ArticleVideoViewModelMapperHelper> helperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.videoPlayButtonTextMapperProvider = videoPlayButtonTextMapperProvider;
    this.youtubeApiKeyFactoryProvider = youtubeApiKeyFactoryProvider;
    this.helperProvider = helperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ArticleVideoViewModelMapper get() {
    // This factory caches nothing, so every call yields a distinct video mapper. Any sharing
    // between the content and gallery mappers, which both take one, comes from how the provider
    // passed to them is bound.
    return new ArticleVideoViewModelMapper(videoPlayButtonTextMapperProvider.get(), youtubeApiKeyFactoryProvider.get(), helperProvider.get(), dictionaryProvider.get());
  }

  public static ArticleVideoViewModelMapper_Factory create(
      Provider<VideoPlayButtonTextMapper> videoPlayButtonTextMapperProvider,
      Provider<YoutubeApiKeyFactory> youtubeApiKeyFactoryProvider,
      Provider<ArticleVideoViewModelMapperHelper> helperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new ArticleVideoViewModelMapper_Factory(videoPlayButtonTextMapperProvider, youtubeApiKeyFactoryProvider, helperProvider, dictionaryProvider);
  }

  /**
   * Proxies {@link ArticleVideoViewModelMapper#ArticleVideoViewModelMapper}.
   */
  public static ArticleVideoViewModelMapper newInstance(
      VideoPlayButtonTextMapper videoPlayButtonTextMapper,
      YoutubeApiKeyFactory youtubeApiKeyFactory, ArticleVideoViewModelMapperHelper helper,
      Dictionary dictionary) {
    return new ArticleVideoViewModelMapper(videoPlayButtonTextMapper, youtubeApiKeyFactory, helper, dictionary);
  }
}
