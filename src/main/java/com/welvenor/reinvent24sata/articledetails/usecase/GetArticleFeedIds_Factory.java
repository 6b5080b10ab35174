/*
 * Builds GetArticleFeedIds from the same three dependency types that
 * GetArticleFeedIdsNextPage_Factory takes, in the same order. Providers are stored at construction
 * and resolved only inside get(). create() returns a fresh factory each time, while newInstance
 * skips the providers for callers that already hold the values.
 */
package com.welvenor.reinvent24sata.articledetails.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.pagination.PaginationService;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class GetArticleFeedIds_Factory implements Factory<GetArticleFeedIds> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ArticleDetailsRepository> articleDetailsProvider;

  /**
   * Typed on Unit, unlike the ArticleFeedParams pagination service used by ShowArticleDetails and
   * ShowArticleFeed, so the two are separate provider types.
   */
  private final Provider<PaginationService<Unit>> paginationServiceProvider;

  public GetArticleFeedIds_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<PaginationService<Unit>> paginationServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.articleDetailsProvider = articleDetailsProvider;
    this.paginationServiceProvider = paginationServiceProvider;
  }

  @Override
  public GetArticleFeedIds get() {
    return newInstance(backgroundContextProvider.get(), articleDetailsProvider.get(), paginationServiceProvider.get());
  }

  public static GetArticleFeedIds_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<PaginationService<Unit>> paginationServiceProvider) {
    return new GetArticleFeedIds_Factory(backgroundContextProvider, articleDetailsProvider, paginationServiceProvider);
  }

  public static GetArticleFeedIds newInstance(BackgroundContext backgroundContext,
      ArticleDetailsRepository articleDetails, PaginationService<Unit> paginationService) {
    // Arguments go in the order the GetArticleFeedIds constructor takes them: context, repository,
    // pagination service.
    return new GetArticleFeedIds(backgroundContext, articleDetails, paginationService);
  }
}
