/*
 * Supplies LiveArticleViewModelMapper instances to a Dagger object graph by holding one
 * javax.inject Provider for each of the mapper's six constructor dependencies. The wiring code
 * calls create, or the constructor, once. Each later get() resolves every provider and passes the
 * values to newInstance, which calls the mapper's constructor in the same order. The factory keeps
 * no state beyond the stored providers, so whether two mappers share a dependency depends only on
 * how those providers are bound.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article;

import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper;
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LiveArticleContentViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveArticleViewModelMapper_Factory implements Factory<LiveArticleViewModelMapper> {
  /**
   * Providers are stored instead of resolved instances, so no dependency is built until get()
   * runs. All six fields are final and are set once in the constructor.
   */
  private final Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider;

  private final Provider<ImageViewModelMapper> imageViewModelMapperProvider;

  private final Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider;

  private final Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider;

  private final Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider;

  private final Provider<LiveArticleContentViewModelMapper> liveArticleContentViewModelMapperProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider shows up only
   * later, as a NullPointerException when get() dereferences it.
   */
  public LiveArticleViewModelMapper_Factory(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<LiveArticleContentViewModelMapper> liveArticleContentViewModelMapperProvider) {
    this.headerViewModelMapperProvider = headerViewModelMapperProvider;
    this.imageViewModelMapperProvider = imageViewModelMapperProvider;
    this.leadTextViewModelMapperProvider = leadTextViewModelMapperProvider;
    this.articleContentViewModelMapperProvider = articleContentViewModelMapperProvider;
    this.keywordsViewModelMapperProvider = keywordsViewModelMapperProvider;
    this.liveArticleContentViewModelMapperProvider = liveArticleContentViewModelMapperProvider;
  }

  @Override
  public LiveArticleViewModelMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in field order: header,
    // image, lead text, article content, keywords, then live content. Every call to get()
    // constructs a new LiveArticleViewModelMapper, because nothing is cached here.
    return newInstance(headerViewModelMapperProvider.get(), imageViewModelMapperProvider.get(), leadTextViewModelMapperProvider.get(), articleContentViewModelMapperProvider.get(), keywordsViewModelMapperProvider.get(), liveArticleContentViewModelMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, so the wiring can obtain the factory through a method
   * call. It adds no validation and no caching.
   */
  public static LiveArticleViewModelMapper_Factory create(
      Provider<ArticleHeaderViewModelMapper> headerViewModelMapperProvider,
      Provider<ImageViewModelMapper> imageViewModelMapperProvider,
      Provider<LeadTextViewModelMapper> leadTextViewModelMapperProvider,
      Provider<ArticleContentViewModelMapper> articleContentViewModelMapperProvider,
      Provider<KeywordsViewModelMapper> keywordsViewModelMapperProvider,
      Provider<LiveArticleContentViewModelMapper> liveArticleContentViewModelMapperProvider) {
    return new LiveArticleViewModelMapper_Factory(headerViewModelMapperProvider, imageViewModelMapperProvider, leadTextViewModelMapperProvider, articleContentViewModelMapperProvider, keywordsViewModelMapperProvider, liveArticleContentViewModelMapperProvider);
  }

  /**
   * Builds the mapper directly from dependencies that are already resolved, bypassing the
   * providers. All six parameter types differ, so passing arguments in the wrong order fails to
   * compile instead of silently swapping mappers.
   */
  public static LiveArticleViewModelMapper newInstance(
      ArticleHeaderViewModelMapper headerViewModelMapper, ImageViewModelMapper imageViewModelMapper,
      LeadTextViewModelMapper leadTextViewModelMapper,
      ArticleContentViewModelMapper articleContentViewModelMapper,
      KeywordsViewModelMapper keywordsViewModelMapper,
      LiveArticleContentViewModelMapper liveArticleContentViewModelMapper) {
    return new LiveArticleViewModelMapper(headerViewModelMapper, imageViewModelMapper, leadTextViewModelMapper, articleContentViewModelMapper, keywordsViewModelMapper, liveArticleContentViewModelMapper);
  }
}
