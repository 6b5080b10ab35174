/*
 * Builds ShowArticleFeed from a background context, the article details repository, a pagination
 * service typed on ArticleFeedParams and two feed-package types for fixed items. Providers are
 * stored at construction and resolved, left to right, each time get() runs. The resolved values go
 * through newInstance to the constructor. create() and the public constructor do the same thing,
 * so callers may use either.
 */
package com.welvenor.reinvent24sata.articledetails.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.pagination.PaginationService;
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;
import com.welvenor.reinvent24sata.feed.mappers.FeedFixedItemsHelper;
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowArticleFeed_Factory implements Factory<ShowArticleFeed> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ArticleDetailsRepository> articleDetailsProvider;

  /**
   * Same PaginationService<ArticleFeedParams> type as in ShowArticleDetails_Factory, so both use
   * cases draw from providers of one type.
   */
  private final Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider;

  /**
   * FeedFixedItemsService and FeedFixedItemsHelper are separate types from the feed package; the
   * field named fixedItemsProvider holds the service, not the helper.
   */
  private final Provider<FeedFixedItemsService> fixedItemsProvider;

  private final Provider<FeedFixedItemsHelper> fixedItemsHelperProvider;

  public ShowArticleFeed_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider,
      Provider<FeedFixedItemsService> fixedItemsProvider,
      Provider<FeedFixedItemsHelper> fixedItemsHelperProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.articleDetailsProvider = articleDetailsProvider;
    this.paginationServiceProvider = paginationServiceProvider;
    this.fixedItemsProvider = fixedItemsProvider;
    this.fixedItemsHelperProvider = fixedItemsHelperProvider;
  }

  @Override
  public ShowArticleFeed get() {
    // If any provider throws, the ones after it in this list are not asked and no ShowArticleFeed
    // is built.
    return newInstance(backgroundContextProvider.get(), articleDetailsProvider.get(), paginationServiceProvider.get(), fixedItemsProvider.get(), fixedItemsHelperProvider.get());
  }

  public static ShowArticleFeed_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider,
      Provider<FeedFixedItemsService> fixedItemsProvider,
      Provider<FeedFixedItemsHelper> fixedItemsHelperProvider) {
    return new ShowArticleFeed_Factory(backgroundContextProvider, articleDetailsProvider, paginationServiceProvider, fixedItemsProvider, fixedItemsHelperProvider);
  }

  public static ShowArticleFeed newInstance(BackgroundContext backgroundContext,
      ArticleDetailsRepository articleDetails,
      PaginationService<ArticleFeedParams> paginationService,
      FeedFixedItemsService fixedItems, FeedFixedItemsHelper fixedItemsHelper) {
    // The five values are passed on unchanged in the order received.
    return new ShowArticleFeed(backgroundContext, articleDetails, paginationService, fixedItems, fixedItemsHelper);
  }
}
