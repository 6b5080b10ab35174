/*
 * Produces LongFormArticleHeaderMapper objects for Dagger by combining an
 * ArticleHeaderViewModelMapper with a Dictionary. create wraps both providers in a new factory.
 * get resolves them and passes them to newInstance, which calls the constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongFormArticleHeaderMapper_Factory implements Factory<LongFormArticleHeaderMapper> {
  private final Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public LongFormArticleHeaderMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.articleHeaderViewModelMapperProvider = articleHeaderViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public LongFormArticleHeaderMapper get() {
    // The header mapper is resolved before the Dictionary. Both providers are asked again on each
    // call, so every get returns a new LongFormArticleHeaderMapper.
    return newInstance(articleHeaderViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  public static LongFormArticleHeaderMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> articleHeaderViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new LongFormArticleHeaderMapper_Factory(articleHeaderViewModelMapperProvider, dictionaryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static LongFormArticleHeaderMapper newInstance(
      ArticleHeaderViewModelMapper articleHeaderViewModelMapper, Dictionary dictionary) {
    return new LongFormArticleHeaderMapper(articleHeaderViewModelMapper, dictionary);
  }
}
