/*
 * Creates ShowSearchResults from a feed loader, a next-page parameter service, a feed type, a
 * background context and a FeedParamsFactory. Unlike the initial-data and next-page factories
 * beside it, this one resolves GetFeed eagerly as a plain value rather than wrapping it in Lazy.
 * get() calls the five providers in constructor order and passes their values to newInstance, and
 * create is a static wrapper over the constructor.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.FeedParamsFactory;
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSearchResults_Factory implements Factory<ShowSearchResults> {
  private final Provider<GetFeed> getFeedProvider;

  private final Provider<FeedNextPageParamsService> paramsServiceProvider;

  /**
   * FeedType is injected as its own binding, so ShowSearchResults receives whichever feed type the
   * surrounding graph provides.
   */
  private final Provider<FeedType> feedTypeProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<FeedParamsFactory> feedParamsFactoryProvider;

  public ShowSearchResults_Factory(Provider<GetFeed> getFeedProvider,
      Provider<FeedNextPageParamsService> paramsServiceProvider,
      Provider<FeedType> feedTypeProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedParamsFactory> feedParamsFactoryProvider) {
    this.getFeedProvider = getFeedProvider;
    this.paramsServiceProvider = paramsServiceProvider;
    this.feedTypeProvider = feedTypeProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.feedParamsFactoryProvider = feedParamsFactoryProvider;
  }

  @Override
  public ShowSearchResults get() {
    // Each call resolves all five providers again and returns a new ShowSearchResults.
    return newInstance(getFeedProvider.get(), paramsServiceProvider.get(), feedTypeProvider.get(), backgroundContextProvider.get(), feedParamsFactoryProvider.get());
  }

  public static ShowSearchResults_Factory create(Provider<GetFeed> getFeedProvider,
      Provider<FeedNextPageParamsService> paramsServiceProvider,
      Provider<FeedType> feedTypeProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedParamsFactory> feedParamsFactoryProvider) {
    return new ShowSearchResults_Factory(getFeedProvider, paramsServiceProvider, feedTypeProvider, backgroundContextProvider, feedParamsFactoryProvider);
  }

  public static ShowSearchResults newInstance(GetFeed getFeed,
      FeedNextPageParamsService paramsService, FeedType feedType,
      BackgroundContext backgroundContext, FeedParamsFactory feedParamsFactory) {
    return new ShowSearchResults(getFeed, paramsService, feedType, backgroundContext, feedParamsFactory);
  }
}
