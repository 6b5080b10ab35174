/*
 * Supplies LongFormArticleViewModelMapper instances through the Dagger Factory contract, using
 * four lazily resolved providers. The wiring creates the factory once with create or the
 * constructor. Each get() resolves the header, content, keywords and PianoPreviewMapper providers
 * and passes the results to newInstance, which forwards them to the mapper's constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LongFormArticleHeaderMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongFormArticleViewModelMapper_Factory implements Factory<LongFormArticleViewModelMapper> {
  /**
   * Although it is named like the other factories' header providers, this field holds a
   * LongFormArticleHeaderMapper, not an ArticleHeaderViewModelMapper. Swapping the header type
   * therefore means changing this field, the constructor, create and newInstance together.
   */
  private final Provider<LongFormArticleHeaderMapper> headerViewModelMapperProvider;

  private final Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  private final Provider<PianoPreviewMapper> pianoPreviewMapperProvider;

  /**
   * Assigns the providers without checking them, so a null provider fails only when get() first
   * dereferences it.
   */
  public LongFormArticleViewModelMapper_Factory(
      Provider<LongFormArticleHeaderMapper> headerViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.articleContentViewModelMapperProvider = articleContentViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.pianoPreviewMapperProvider = pianoPreviewMapperProvider;
  }

  @Override
  public LongFormArticleViewModelMapper get() {
    // Arguments are evaluated left to right, so the providers are called in field order. Each call
    // returns a newly constructed mapper, with no caching in this factory.
    return newInstance(headerViewModelMapperProvider.get(), articleContentViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get(), pianoPreviewMapperProvider.get());
  }

  public static LongFormArticleViewModelMapper_Factory create(
      Provider<LongFormArticleHeaderMapper> headerViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<PianoPreviewMapper> pianoPreviewMapperProvider) {
    return new LongFormArticleViewModelMapper_Factory(headerViewModelMapperProvider, articleContentViewModelMapperProvider, keywordsViewModelMapperProvider, pianoPreviewMapperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the mapper without going through
   * providers. The parameter order mirrors the mapper's constructor.
   */
  public static LongFormArticleViewModelMapper newInstance(
      LongFormArticleHeaderMapper headerViewModelMapper,
      ArticleContentViewModelMapper articleContentViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper, PianoPreviewMapper pianoPreviewMapper) {
    return new LongFormArticleViewModelMapper(headerViewModelMapper, articleContentViewModelMapper, keywordsViewModelMapper, pianoPreviewMapper);
  }
}
