/*
 * Builds FeedPaginationServiceFactory, passing the template pagination service and the next-page
 * params service as Dagger Lazy wrappers and the feed type as a resolved value. DoubleCheck.lazy
 * means neither service is created when get runs. Each is created on the first Lazy.get call and
 * then cached in that wrapper, so one product sees a single instance of each. The feed type, in
 * contrast, is fetched from its provider at once.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService;
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPaginationServiceFactory_Factory
    implements Factory<FeedPaginationServiceFactory> {
  private final Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider;

  private final Provider<FeedNextPageParamsService> feedNextParamsServiceProvider;

  private final Provider<FeedType> feedTypeProvider;

  public FeedPaginationServiceFactory_Factory(
      Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider,
      Provider<FeedNextPageParamsService> feedNextParamsServiceProvider,
      Provider<FeedType> feedTypeProvider) {
    this.feedTemplatePaginationServiceProvider = feedTemplatePaginationServiceProvider;
    this.feedNextParamsServiceProvider = feedNextParamsServiceProvider;
    this.feedTypeProvider = feedTypeProvider;
  }

  @Override
  public FeedPaginationServiceFactory get() {
    // A new pair of Lazy wrappers is made on each call, so two FeedPaginationServiceFactory
    // objects do not share cached services unless the underlying providers return the same object.
    return new FeedPaginationServiceFactory(
        DoubleCheck.lazy(feedTemplatePaginationServiceProvider),
        DoubleCheck.lazy(feedNextParamsServiceProvider),
        feedTypeProvider.get());
  }

  public static FeedPaginationServiceFactory_Factory create(
      Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider,
      Provider<FeedNextPageParamsService> feedNextParamsServiceProvider,
      Provider<FeedType> feedTypeProvider) {
    // Only records the providers; no service or feed type is resolved here.
    return new FeedPaginationServiceFactory_Factory(
        feedTemplatePaginationServiceProvider, feedNextParamsServiceProvider, feedTypeProvider);
  }

  /** Proxies {@link FeedPaginationServiceFactory#FeedPaginationServiceFactory} */
  public static FeedPaginationServiceFactory newInstance(
      Lazy<FeedTemplatePaginationService> feedTemplatePaginationService,
      Lazy<FeedNextPageParamsService> feedNextParamsService,
      FeedType feedType) {
    // Callers must supply their own Lazy wrappers here, since no DoubleCheck wrapping takes place.
    return new FeedPaginationServiceFactory(
        feedTemplatePaginationService, feedNextParamsService, feedType);
  }
}
