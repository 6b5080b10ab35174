/*
 * Supplies PrArticleViewModelMapper instances through the Dagger Factory contract, using five
 * providers: header, image, lead text, article content and keywords mappers. The wiring creates
 * the factory once through create. Each get() resolves the providers in field order and passes the
 * instances to newInstance, which calls the mapper's constructor with the same ordering. The
 * factory holds no state besides the providers, so sharing of mapper instances is decided by the
 * provider bindings.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrArticleViewModelMapper_Factory implements Factory<PrArticleViewModelMapper> {
  /**
   * Storing providers defers creating each dependency until get(). The fields are final, so the
   * set of providers is fixed for the factory's lifetime.
   */
  private final Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider;

  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  /**
   * Keeps the providers exactly as passed in. No argument is checked, so a null provider fails
   * only when get() calls it.
   */
  public PrArticleViewModelMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.articleContentViewModelMapperProvider = articleContentViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
  }

  @Override
  public PrArticleViewModelMapper get() {
    // Java's left-to-right argument evaluation means the header provider is called first and the
    // keywords provider last. Each call returns a separately constructed PrArticleViewModelMapper.
    return newInstance(headerViewModelMapperProvider.get(), imageViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), articleContentViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor used by the wiring. It adds no validation, caching or
   * reuse of an existing factory.
   */
  public static PrArticleViewModelMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider) {
    return new PrArticleViewModelMapper_Factory(headerViewModelMapperProvider, imageViewModelMapperProvider, leadTextViewModelMapperProvider, articleContentViewModelMapperProvider, keywordsViewModelMapperProvider);
  }

  /**
   * Builds the mapper from dependencies that are already resolved, with no providers involved. The
   * five parameter types are distinct, so a mismatched argument order does not compile.
   */
  public static PrArticleViewModelMapper newInstance(
      ArticleHeaderViewModelMapper headerViewModelMapper, ImageViewModelMapper imageViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      ArticleContentViewModelMapper articleContentViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper) {
    return new PrArticleViewModelMapper(headerViewModelMapper, imageViewModelMapper, leadTextViewModelMapper, articleContentViewModelMapper, keywordsViewModelMapper);
  }
}
