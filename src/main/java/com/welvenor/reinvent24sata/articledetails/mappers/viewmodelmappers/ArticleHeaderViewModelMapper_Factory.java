/*
 * Builds ArticleHeaderViewModelMapper objects from five collaborators: card color and card class
 * mappers and a headline params factory from the feed package, a translation Dictionary, and an
 * ArticleDateMapper. The providers are stored unchanged and called only when get runs, so each
 * header mapper receives whatever instances those providers return at that moment. newInstance
 * performs the same construction for collaborators that are already built.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper;
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper;
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleHeaderViewModelMapper_Factory implements Factory<ArticleHeaderViewModelMapper> {
  private final Provider<CardColorMapper> cardColorMapperProvider;

  private final Provider<CardClassMapper> cardClassMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<HeadlineParamsFactory> headlineParamsFactoryProvider;

  /**
   * An ArticleDateMapper is constructed from a FormatDate, a Dictionary and a Locale, so the dates
   * this header mapper shows depend on those values too.
   */
  private final Provider<ArticleDateMapper> articleDateMapperProvider;

  public ArticleHeaderViewModelMapper_Factory(Provider<CardColorMapper> cardColorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider, Provider<Dictionary> dictionaryProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider) {
    this.cardColorMapperProvider = cardColorMapperProvider;
    this.cardClassMapperProvider = cardClassMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.headlineParamsFactoryProvider = headlineParamsFactoryProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
  }

  @Override
  public ArticleHeaderViewModelMapper get() {
    // Arguments follow constructor order: color mapper, class mapper, dictionary, headline params
    // factory, date mapper. Each provider is called once per invocation.
    return new ArticleHeaderViewModelMapper(cardColorMapperProvider.get(), cardClassMapperProvider.get(), dictionaryProvider.get(), headlineParamsFactoryProvider.get(), articleDateMapperProvider.get());
  }

  public static ArticleHeaderViewModelMapper_Factory create(
      Provider<CardColorMapper> cardColorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider, Provider<Dictionary> dictionaryProvider,
      Provider<HeadlineParamsFactory> headlineParamsFactoryProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider) {
    // Returns a fresh factory each time. Two factories created from the same providers still share
    // whatever those providers share.
    return new ArticleHeaderViewModelMapper_Factory(cardColorMapperProvider, cardClassMapperProvider, dictionaryProvider, headlineParamsFactoryProvider, articleDateMapperProvider);
  }

  /**
   * Proxies {@link ArticleHeaderViewModelMapper#ArticleHeaderViewModelMapper}.
   */
  public static ArticleHeaderViewModelMapper newInstance(CardColorMapper cardColorMapper,
      CardClassMapper cardClassMapper, Dictionary dictionary,
      HeadlineParamsFactory headlineParamsFactory, ArticleDateMapper articleDateMapper) {
    return new ArticleHeaderViewModelMapper(cardColorMapper, cardClassMapper, dictionary, headlineParamsFactory, articleDateMapper);
  }
}
