/*
 * Creates an ArticleVideoViewModelMapperHelper whose only dependency is a Dictionary. The
 * Dictionary provider is queried on every get() and the result goes straight to the constructor,
 * so each call returns a new helper built on whatever Dictionary the provider yields at that
 * moment.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleVideoViewModelMapperHelper_Factory implements Factory<ArticleVideoViewModelMapperHelper> {
  private final Provider<Dictionary> dictionaryProvider;

  public ArticleVideoViewModelMapperHelper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ArticleVideoViewModelMapperHelper get() {
    return newInstance(dictionaryProvider.get());
  }

  public static ArticleVideoViewModelMapperHelper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new ArticleVideoViewModelMapperHelper_Factory(dictionaryProvider);
  }

  public static ArticleVideoViewModelMapperHelper newInstance(Dictionary dictionary) {
    return new ArticleVideoViewModelMapperHelper(dictionary);
  }
}
