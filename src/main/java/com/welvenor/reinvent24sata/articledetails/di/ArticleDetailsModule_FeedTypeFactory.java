/*
 * Determines the FeedType for an article by passing the ArticlePage and an ArticleFeedTypeMapper,
 * both resolved from providers, to ArticleDetailsModule.feedType. The static feedType helper makes
 * the module call and turns a null result into an exception, while get() only supplies its
 * arguments.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedTypeMapper;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_FeedTypeFactory implements Factory<FeedType> {
  private final ArticleDetailsModule module;

  private final Provider<ArticlePage> articlePageProvider;

  private final Provider<ArticleFeedTypeMapper> articleFeedTypeMapperProvider;

  public ArticleDetailsModule_FeedTypeFactory(ArticleDetailsModule module,
      Provider<ArticlePage> articlePageProvider,
      Provider<ArticleFeedTypeMapper> articleFeedTypeMapperProvider) {
    this.module = module;
    this.articlePageProvider = articlePageProvider;
    this.articleFeedTypeMapperProvider = articleFeedTypeMapperProvider;
  }

  @Override
  public FeedType get() {
    // Arguments are evaluated left to right, so the page is resolved before the mapper on every
    // call.
    return feedType(module, articlePageProvider.get(), articleFeedTypeMapperProvider.get());
  }

  public static ArticleDetailsModule_FeedTypeFactory create(ArticleDetailsModule module,
      Provider<ArticlePage> articlePageProvider,
      Provider<ArticleFeedTypeMapper> articleFeedTypeMapperProvider) {
    return new ArticleDetailsModule_FeedTypeFactory(module, articlePageProvider, articleFeedTypeMapperProvider);
  }

  public static FeedType feedType(ArticleDetailsModule instance, ArticlePage articlePage,
      ArticleFeedTypeMapper mapper) {
    // The ArticlePage is passed on without a check. Only the returned FeedType goes through
    // checkNotNull, which throws a NullPointerException with this message when the value is null.
    return Preconditions.checkNotNull(instance.feedType(articlePage, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
