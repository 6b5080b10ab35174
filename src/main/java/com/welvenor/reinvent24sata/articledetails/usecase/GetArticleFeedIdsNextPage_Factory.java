/*
 * Builds GetArticleFeedIdsNextPage from a background context, the article details repository and a
 * pagination service typed on Unit. The factory keeps only the three providers. get() resolves all
 * three and hands them to newInstance, which calls the constructor, so nothing is resolved until
 * get() runs.
 */
package com.welvenor.reinvent24sata.articledetails.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.pagination.PaginationService;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class GetArticleFeedIdsNextPage_Factory implements Factory<GetArticleFeedIdsNextPage> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ArticleDetailsRepository> articleDetailsProvider;

  /**
   * The Unit type argument is part of the type, so this provider is distinct from a provider of
   * PaginationService<ArticleFeedParams>.
   */
  private final Provider<PaginationService<Unit>> paginationServiceProvider;

  public GetArticleFeedIdsNextPage_Factory(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<PaginationService<Unit>> paginationServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.articleDetailsProvider = articleDetailsProvider;
    this.paginationServiceProvider = paginationServiceProvider;
  }

  @Override
  public GetArticleFeedIdsNextPage get() {
    // Providers are asked left to right on each call; an exception from one means the later ones
    // are never asked.
    return newInstance(
        backgroundContextProvider.get(), articleDetailsProvider.get(), paginationServiceProvider.get());
  }

  public static GetArticleFeedIdsNextPage_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<PaginationService<Unit>> paginationServiceProvider) {
    return new GetArticleFeedIdsNextPage_Factory(backgroundContextProvider, articleDetailsProvider, paginationServiceProvider);
  }

  public static GetArticleFeedIdsNextPage newInstance(BackgroundContext backgroundContext,
      ArticleDetailsRepository articleDetails, PaginationService<Unit> paginationService) {
    return new GetArticleFeedIdsNextPage(backgroundContext, articleDetails, paginationService);
  }
}
