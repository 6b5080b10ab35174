/*
 * Creates an ArticleDetailsCommentCountLabelFactory around a Dictionary taken from its provider.
 * Every get() calls newInstance, which constructs a new object, so nothing is cached here.
 * newInstance can also be called directly by code that already holds a Dictionary, bypassing the
 * providers.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailsCommentCountLabelFactory_Factory implements Factory<ArticleDetailsCommentCountLabelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public ArticleDetailsCommentCountLabelFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ArticleDetailsCommentCountLabelFactory get() {
    return newInstance(dictionaryProvider.get());
  }

  public static ArticleDetailsCommentCountLabelFactory_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new ArticleDetailsCommentCountLabelFactory_Factory(dictionaryProvider);
  }

  public static ArticleDetailsCommentCountLabelFactory newInstance(Dictionary dictionary) {
    return new ArticleDetailsCommentCountLabelFactory(dictionary);
  }
}
