/*
 * Supplies ShowInitialFeedData objects by resolving nine dependencies from providers and passing
 * them, with the module, to FeedModule.showInitialFeedData. get() fetches seven of them on every
 * call. GetFeed and GetFeedFromTemplate are instead wrapped as dagger Lazy values, so neither is
 * created until the use case first asks for it. The static showInitialFeedData method holds the
 * module call and the null check, so get() and callers that already have the dependencies share
 * one path.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.feed.entities.FeedParams;
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService;
import com.welvenor.reinvent24sata.feed.usecase.FetchBreakingNewsTicker;
import com.welvenor.reinvent24sata.feed.usecase.FetchEmbedVideo;
import com.welvenor.reinvent24sata.feed.usecase.GetFeed;
import com.welvenor.reinvent24sata.feed.usecase.GetFeedFromTemplate;
import com.welvenor.reinvent24sata.feed.usecase.ShowInitialFeedData;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ShowInitialFeedDataFactory implements Factory<ShowInitialFeedData> {
  /**
   * The same module instance is used for every get() call because the field is final and set once
   * in the constructor.
   */
  private final FeedModule module;

  private final Provider<FeedParams> feedParamsProvider;

  /**
   * Kept as a Provider because get() never calls it directly; it wraps it with DoubleCheck.lazy
   * instead, as it does for getFeedFromTemplateProvider.
   */
  private final Provider<GetFeed> getFeedProvider;

  private final Provider<FetchBreakingNewsTicker> fetchBreakingNewsTickerProvider;

  private final Provider<FetchEmbedVideo> fetchEmbedVideoProvider;

  private final Provider<FeedNextPageParamsService> feedNextParamsServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GetFeedFromTemplate> getFeedFromTemplateProvider;

  public FeedModule_ShowInitialFeedDataFactory(
      FeedModule module,
      Provider<FeedParams> feedParamsProvider,
      Provider<GetFeed> getFeedProvider,
      Provider<FetchBreakingNewsTicker> fetchBreakingNewsTickerProvider,
      Provider<FetchEmbedVideo> fetchEmbedVideoProvider,
      Provider<FeedNextPageParamsService> feedNextParamsServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetFeedFromTemplate> getFeedFromTemplateProvider) {
    this.module = module;
    this.feedParamsProvider = feedParamsProvider;
    this.getFeedProvider = getFeedProvider;
    this.fetchBreakingNewsTickerProvider = fetchBreakingNewsTickerProvider;
    this.fetchEmbedVideoProvider = fetchEmbedVideoProvider;
    this.feedNextParamsServiceProvider = feedNextParamsServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getFeedFromTemplateProvider = getFeedFromTemplateProvider;
  }

  @Override
  public ShowInitialFeedData get() {
    // Arguments are evaluated left to right, so the providers that are resolved right away are
    // queried in parameter order. Each DoubleCheck.lazy wrapper calls its provider at most once,
    // on its first get(), and then returns the cached value. A new Lazy is built on every call
    // here, so that caching lasts for one ShowInitialFeedData, not across all of them.
    return showInitialFeedData(module, feedParamsProvider.get(), DoubleCheck.lazy(getFeedProvider), fetchBreakingNewsTickerProvider.get(), fetchEmbedVideoProvider.get(), feedNextParamsServiceProvider.get(), backgroundContextProvider.get(), profileServiceProvider.get(), userSessionManagerProvider.get(), DoubleCheck.lazy(getFeedFromTemplateProvider));
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get() runs.
   */
  public static FeedModule_ShowInitialFeedDataFactory create(
      FeedModule module,
      Provider<FeedParams> feedParamsProvider,
      Provider<GetFeed> getFeedProvider,
      Provider<FetchBreakingNewsTicker> fetchBreakingNewsTickerProvider,
      Provider<FetchEmbedVideo> fetchEmbedVideoProvider,
      Provider<FeedNextPageParamsService> feedNextParamsServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetFeedFromTemplate> getFeedFromTemplateProvider) {
    return new FeedModule_ShowInitialFeedDataFactory(module, feedParamsProvider, getFeedProvider, fetchBreakingNewsTickerProvider, fetchEmbedVideoProvider, feedNextParamsServiceProvider, backgroundContextProvider, profileServiceProvider, userSessionManagerProvider, getFeedFromTemplateProvider);
  }

  public static ShowInitialFeedData showInitialFeedData(
      FeedModule instance,
      FeedParams feedParams,
      Lazy<GetFeed> getFeed,
      FetchBreakingNewsTicker fetchBreakingNewsTicker,
      FetchEmbedVideo fetchEmbedVideo,
      FeedNextPageParamsService feedNextPageParamsService,
      BackgroundContext backgroundContext,
      ProfileService profileService,
      UserSessionManager userSessionManager,
      Lazy<GetFeedFromTemplate> getFeedFromTemplate) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null; otherwise the value is returned unchanged, so a null never reaches the caller.
    return Preconditions.checkNotNull(instance.showInitialFeedData(feedParams, getFeed, fetchBreakingNewsTicker, fetchEmbedVideo, feedNextPageParamsService, backgroundContext, profileService, userSessionManager, getFeedFromTemplate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
