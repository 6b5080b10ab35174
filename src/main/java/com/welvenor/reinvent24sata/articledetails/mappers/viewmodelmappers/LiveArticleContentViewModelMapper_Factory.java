/*
 * Assembles LiveArticleContentViewModelMapper objects for Dagger from four providers: a
 * Dictionary, Android Resources, a Context and an ArticleContentViewModelMapper. create stores the
 * providers in a new factory. Each get resolves all four in that fixed order and hands them to
 * newInstance, which forwards them to the mapper constructor. The static newInstance also lets
 * callers build the mapper from values they already hold, without going through providers.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import android.content.Context;
import android.content.res.Resources;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveArticleContentViewModelMapper_Factory implements Factory<LiveArticleContentViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<Resources> resourceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

  public LiveArticleContentViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<Resources> resourceProvider, Provider<Context> appContextProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.resourceProvider = resourceProvider;
    this.appContextProvider = appContextProvider;
    this.articleContentViewModelMapperProvider = articleContentViewModelMapperProvider;
  }

  @Override
  public LiveArticleContentViewModelMapper get() {
    // Every provider is queried again on each get. Whether the nested
    // ArticleContentViewModelMapper is shared between results therefore depends on how its own
    // binding is scoped.
    return newInstance(dictionaryProvider.get(), resourceProvider.get(), appContextProvider.get(), articleContentViewModelMapperProvider.get());
  }

  public static LiveArticleContentViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider, Provider<Resources> resourceProvider,
      Provider<Context> appContextProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider) {
    return new LiveArticleContentViewModelMapper_Factory(dictionaryProvider, resourceProvider, appContextProvider, articleContentViewModelMapperProvider);
  }

  /**
   * Takes resolved values directly and skips the providers, for callers that already hold all
   * four.
   */
  public static LiveArticleContentViewModelMapper newInstance(Dictionary dictionary,
      Resources resource, Context appContext,
      ArticleContentViewModelMapper articleContentViewModelMapper) {
    return new LiveArticleContentViewModelMapper(dictionary, resource, appContext, articleContentViewModelMapper);
  }
}
