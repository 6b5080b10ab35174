/*
 * Builds GetFeedFromTemplate, the use case with the largest set of inputs in this group: a
 * background coroutine context, the template pagination service, the feed repository, the card
 * offset service, the fixed-items helper and the fixed-items service. Three of those inputs have
 * their own factories in the service package: FeedTemplatePaginationService_Factory,
 * FeedCardsOffsetService_Factory and FeedFixedItemsService_Factory. All six providers are stored
 * unchanged and only queried inside get().
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.mappers.FeedFixedItemsHelper;
import com.welvenor.reinvent24sata.feed.repository.FeedRepository;
import com.welvenor.reinvent24sata.feed.service.FeedCardsOffsetService;
import com.welvenor.reinvent24sata.feed.service.FeedFixedItemsService;
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedFromTemplate_Factory implements Factory<GetFeedFromTemplate> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider;

  /**
   * Supplies the FeedFixedItemsHelper from the mappers package, not the service of the same family
   * held in the next field.
   */
  private final Provider<FeedFixedItemsHelper> fixedItemsHelperProvider;

  /**
   * Despite its short name, this supplies the FeedFixedItemsService, the same type GetFeed_Factory
   * receives.
   */
  private final Provider<FeedFixedItemsService> fixedItemsProvider;

  /**
   * Only assigns fields, so building this factory never triggers any of the six providers.
   */
  public GetFeedFromTemplate_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider,
      Provider<FeedFixedItemsHelper> fixedItemsHelperProvider,
      Provider<FeedFixedItemsService> fixedItemsProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.feedTemplatePaginationServiceProvider = feedTemplatePaginationServiceProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.feedCardsOffsetServiceProvider = feedCardsOffsetServiceProvider;
    this.fixedItemsHelperProvider = fixedItemsHelperProvider;
    this.fixedItemsProvider = fixedItemsProvider;
  }

  @Override
  public GetFeedFromTemplate get() {
    // The six providers are read left to right in constructor order. Each argument has a distinct
    // type, so a misordering here or in newInstance fails to compile rather than silently mixing
    // up dependencies.
    return newInstance(backgroundContextProvider.get(), feedTemplatePaginationServiceProvider.get(), feedRepositoryProvider.get(), feedCardsOffsetServiceProvider.get(), fixedItemsHelperProvider.get(), fixedItemsProvider.get());
  }

  public static GetFeedFromTemplate_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedTemplatePaginationService> feedTemplatePaginationServiceProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedCardsOffsetService> feedCardsOffsetServiceProvider,
      Provider<FeedFixedItemsHelper> fixedItemsHelperProvider,
      Provider<FeedFixedItemsService> fixedItemsProvider) {
    return new GetFeedFromTemplate_Factory(backgroundContextProvider, feedTemplatePaginationServiceProvider, feedRepositoryProvider, feedCardsOffsetServiceProvider, fixedItemsHelperProvider, fixedItemsProvider);
  }

  public static GetFeedFromTemplate newInstance(BackgroundContext backgroundContext,
      FeedTemplatePaginationService feedTemplatePaginationService,
      FeedRepository feedRepository, FeedCardsOffsetService feedCardsOffsetService,
      FeedFixedItemsHelper fixedItemsHelper, FeedFixedItemsService fixedItems) {
    // Argument order mirrors the constructor exactly. Adding a dependency means updating the
    // fields, the constructor, get(), create() and this method together.
    return new GetFeedFromTemplate(backgroundContext, feedTemplatePaginationService, feedRepository, feedCardsOffsetService, fixedItemsHelper, fixedItems);
  }
}
