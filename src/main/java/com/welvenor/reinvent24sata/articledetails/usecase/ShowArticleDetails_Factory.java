/*
 * Builds ShowArticleDetails from eight dependencies: a background context, the article details
 * repository, ad zone fetching, the GetKeywordsUserId use case, a preroll tag mapper from the
 * video package, a feed params factory, a pagination service typed on ArticleFeedParams and the
 * user keywords service. newInstance makes the actual constructor call, both for get() and for any
 * caller that already holds the eight values. Factories in this document also build two of the
 * eight types: GetKeywordsUserId_Factory and UserKeywordsService_Factory.
 */
package com.welvenor.reinvent24sata.articledetails.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.android.common.pagination.PaginationService;
import com.welvenor.reinvent24sata.articledetails.entities.ArticleFeedParams;
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleFeedParamsFactory;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;
import com.welvenor.reinvent24sata.articledetails.service.UserKeywordsService;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;
import com.welvenor.reinvent24sata.video.mappers.PrerollTagMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds eight providers and resolves none until get() runs. Adding a constructor dependency to
 * ShowArticleDetails means a new field, constructor and create parameter, and a new argument in
 * both get() and newInstance.
 */
public final class ShowArticleDetails_Factory implements Factory<ShowArticleDetails> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ArticleDetailsRepository> articleDetailsProvider;

  /**
   * ShowArticleGalleryDetails_Factory also takes this type; FetchAdZones comes from the feed use
   * case package, not from articledetails.
   */
  private final Provider<FetchAdZones> fetchAdZonesProvider;

  /**
   * Supplies the GetKeywordsUserId use case itself, not a user id value; GetKeywordsUserId_Factory
   * shows that this use case is built from a UserSessionManager.
   */
  private final Provider<GetKeywordsUserId> keywordsUserIdProvider;

  private final Provider<PrerollTagMapper> prerollTagMapperProvider;

  private final Provider<ArticleFeedParamsFactory> articleFeedParamsFactoryProvider;

  /**
   * Typed on ArticleFeedParams, the same pagination type ShowArticleFeed_Factory takes, and
   * distinct from the Unit-typed service in the feed id factories.
   */
  private final Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider;

  /**
   * UserKeywordsService_Factory builds this type with no dependencies; SubscribeForKeyword_Factory
   * takes the same provider type.
   */
  private final Provider<UserKeywordsService> userKeywordsServiceProvider;

  public ShowArticleDetails_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<FetchAdZones> fetchAdZonesProvider,
      Provider<GetKeywordsUserId> keywordsUserIdProvider,
      Provider<PrerollTagMapper> prerollTagMapperProvider,
      Provider<ArticleFeedParamsFactory> articleFeedParamsFactoryProvider,
      Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider,
      Provider<UserKeywordsService> userKeywordsServiceProvider) {
    // Assignments only. No provider is called or null-checked, so a bad provider shows up later,
    // in get().
    this.backgroundContextProvider = backgroundContextProvider;
    this.articleDetailsProvider = articleDetailsProvider;
    this.fetchAdZonesProvider = fetchAdZonesProvider;
    this.keywordsUserIdProvider = keywordsUserIdProvider;
    this.prerollTagMapperProvider = prerollTagMapperProvider;
    this.articleFeedParamsFactoryProvider = articleFeedParamsFactoryProvider;
    this.paginationServiceProvider = paginationServiceProvider;
    this.userKeywordsServiceProvider = userKeywordsServiceProvider;
  }

  @Override
  public ShowArticleDetails get() {
    // All eight providers are asked on every call, in the order listed. If one throws, the remaining
    // ones are not asked.
    return newInstance(backgroundContextProvider.get(), articleDetailsProvider.get(), fetchAdZonesProvider.get(), keywordsUserIdProvider.get(), prerollTagMapperProvider.get(), articleFeedParamsFactoryProvider.get(), paginationServiceProvider.get(), userKeywordsServiceProvider.get());
  }

  public static ShowArticleDetails_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleDetailsRepository> articleDetailsProvider,
      Provider<FetchAdZones> fetchAdZonesProvider,
      Provider<GetKeywordsUserId> keywordsUserIdProvider,
      Provider<PrerollTagMapper> prerollTagMapperProvider,
      Provider<ArticleFeedParamsFactory> articleFeedParamsFactoryProvider,
      Provider<PaginationService<ArticleFeedParams>> paginationServiceProvider,
      Provider<UserKeywordsService> userKeywordsServiceProvider) {
    // Returns a new factory on each call, unlike UserKeywordsService_Factory.create(), which hands
    // back one shared instance.
    return new ShowArticleDetails_Factory(backgroundContextProvider, articleDetailsProvider, fetchAdZonesProvider, keywordsUserIdProvider, prerollTagMapperProvider, articleFeedParamsFactoryProvider, paginationServiceProvider, userKeywordsServiceProvider);
  }

  public static ShowArticleDetails newInstance(BackgroundContext backgroundContext,
      ArticleDetailsRepository articleDetails, FetchAdZones fetchAdZones,
      GetKeywordsUserId keywordsUserId, PrerollTagMapper prerollTagMapper,
      ArticleFeedParamsFactory articleFeedParamsFactory,
      PaginationService<ArticleFeedParams> paginationService,
      UserKeywordsService userKeywordsService) {
    // Passes the eight values straight to the ShowArticleDetails constructor in the order
    // received, without checks.
    return new ShowArticleDetails(backgroundContext, articleDetails, fetchAdZones, keywordsUserId, prerollTagMapper, articleFeedParamsFactory, paginationService, userKeywordsService);
  }
}
