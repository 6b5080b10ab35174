/*
 * Builds the GetFeed use case from a background coroutine context, the FeedRepository, a
 * FeedFixedItemsHelper and a FeedFixedItemsService. It takes all four of these types as
 * GetFeedFromTemplate_Factory does, but not the pagination and card offset services.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.mappers.FeedFixedItemsHelper;
import com.welvenor.reinvent24sata.feed.repository.FeedRepository;
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeed_Factory implements Factory<GetFeed> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<FeedFixedItemsHelper> fixedItemsHelperProvider;

  /**
   * Holds the FeedFixedItemsService provider; the helper sits in the field above.
   */
  private final Provider<FeedFixedItemsService> fixedItemsProvider;

  public GetFeed_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedFixedItemsHelper> fixedItemsHelperProvider,
      Provider<FeedFixedItemsService> fixedItemsProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.fixedItemsHelperProvider = fixedItemsHelperProvider;
    this.fixedItemsProvider = fixedItemsProvider;
  }

  @Override
  public GetFeed get() {
    // Resolves context, repository, helper and service in that order for each new GetFeed.
    return newInstance(backgroundContextProvider.get(), feedRepositoryProvider.get(), fixedItemsHelperProvider.get(), fixedItemsProvider.get());
  }

  public static GetFeed_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedFixedItemsHelper> fixedItemsHelperProvider,
      Provider<FeedFixedItemsService> fixedItemsProvider) {
    return new GetFeed_Factory(backgroundContextProvider, feedRepositoryProvider, fixedItemsHelperProvider, fixedItemsProvider);
  }

  public static GetFeed newInstance(BackgroundContext backgroundContext,
      FeedRepository feedRepository, FeedFixedItemsHelper fixedItemsHelper,
      FeedFixedItemsService fixedItems) {
    // Direct construction with dependencies already in hand, in the same four-argument order as
    // get().
    return new GetFeed(backgroundContext, feedRepository, fixedItemsHelper, fixedItems);
  }
}
