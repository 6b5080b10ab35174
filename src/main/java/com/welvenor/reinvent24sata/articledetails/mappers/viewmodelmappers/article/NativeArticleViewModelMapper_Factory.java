/*
 * Supplies NativeArticleViewModelMapper instances by holding providers for five view-model mappers
 * and one translations Dictionary. The wiring code calls create once. Every get() resolves all six
 * providers in field order and hands the results to newInstance, which calls the mapper's
 * constructor. Dependency lifetimes come from the provider bindings, because the factory stores
 * nothing but the providers.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeArticleViewModelMapper_Factory implements Factory<NativeArticleViewModelMapper> {
  /**
   * Each field holds a provider rather than an instance, so building the dependency is deferred
   * until get(). The first five fields match PrArticleViewModelMapper_Factory's dependencies in
   * the same order.
   */
  private final Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider;

  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  /**
   * This is the only dependency that is not a view-model mapper. It is taken from the base
   * translations package and passed to the mapper as its last constructor argument.
   */
  private final Provider<Dictionary> dictionaryProvider;

  /**
   * Stores all six providers without null checks. A missing binding fails at the wiring stage, but
   * a null passed here fails only at get() with a NullPointerException.
   */
  public NativeArticleViewModelMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.articleContentViewModelMapperProvider = articleContentViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public NativeArticleViewModelMapper get() {
    // Providers are queried left to right: header, image, lead text, article content, keywords,
    // then dictionary. Each call builds a new NativeArticleViewModelMapper, since this factory
    // caches nothing.
    return newInstance(headerViewModelMapperProvider.get(), imageViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), articleContentViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  /**
   * Static counterpart of the constructor for the graph wiring. It returns a new factory on every
   * call and shares no state between factories.
   */
  public static NativeArticleViewModelMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new NativeArticleViewModelMapper_Factory(headerViewModelMapperProvider, imageViewModelMapperProvider, leadTextViewModelMapperProvider, articleContentViewModelMapperProvider, keywordsViewModelMapperProvider, dictionaryProvider);
  }

  /**
   * Builds the mapper straight from resolved dependencies, skipping the providers. Because every
   * parameter type is distinct, reordering arguments fails to compile instead of swapping values.
   */
  public static NativeArticleViewModelMapper newInstance(
      ArticleHeaderViewModelMapper headerViewModelMapper, ImageViewModelMapper imageViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      ArticleContentViewModelMapper articleContentViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper, Dictionary dictionary) {
    return new NativeArticleViewModelMapper(headerViewModelMapper, imageViewModelMapper, leadTextViewModelMapper, articleContentViewModelMapper, keywordsViewModelMapper, dictionary);
  }
}
