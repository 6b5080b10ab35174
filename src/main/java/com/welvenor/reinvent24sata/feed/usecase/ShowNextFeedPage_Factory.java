/*
 * Creates ShowNextFeedPage from a background context, a next-page parameter service and two feed
 * loaders. get() resolves the context and the parameter service straight away but wraps the
 * GetFeed and GetFeedFromTemplate providers in DoubleCheck.lazy, so the page loader only obtains
 * whichever loader it actually calls. create and newInstance are static entry points for wrapping
 * providers or passing ready values.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowNextFeedPage_Factory implements Factory<ShowNextFeedPage> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<GetFeed> getFeedProvider;

  private final Provider<FeedNextPageParamsService> paramsServiceProvider;

  private final Provider<GetFeedFromTemplate> getFeedFromTemplateProvider;

  public ShowNextFeedPage_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<GetFeed> getFeedProvider,
      Provider<FeedNextPageParamsService> paramsServiceProvider,
      Provider<GetFeedFromTemplate> getFeedFromTemplateProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.getFeedProvider = getFeedProvider;
    this.paramsServiceProvider = paramsServiceProvider;
    this.getFeedFromTemplateProvider = getFeedFromTemplateProvider;
  }

  @Override
  public ShowNextFeedPage get() {
    // Each Lazy caches the first value its provider returns. A new Lazy pair is made per get()
    // call, so two ShowNextFeedPage instances don't share a cached loader through this factory.
    return newInstance(backgroundContextProvider.get(), DoubleCheck.lazy(getFeedProvider), paramsServiceProvider.get(), DoubleCheck.lazy(getFeedFromTemplateProvider));
  }

  public static ShowNextFeedPage_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<GetFeed> getFeedProvider, Provider<FeedNextPageParamsService> paramsServiceProvider,
      Provider<GetFeedFromTemplate> getFeedFromTemplateProvider) {
    return new ShowNextFeedPage_Factory(backgroundContextProvider, getFeedProvider, paramsServiceProvider, getFeedFromTemplateProvider);
  }

  public static ShowNextFeedPage newInstance(BackgroundContext backgroundContext,
      Lazy<GetFeed> getFeedLazy, FeedNextPageParamsService paramsService,
      Lazy<GetFeedFromTemplate> getFeedFromTemplateLazy) {
    return new ShowNextFeedPage(backgroundContext, getFeedLazy, paramsService, getFeedFromTemplateLazy);
  }
}
