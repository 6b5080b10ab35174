/*
 * Assembles ShowInitialData from nine providers covering feed parameters, feed fetching, the
 * breaking news ticker, embedded video, profile and session data, next-page parameters and
 * template-based feed loading. get() resolves seven of the providers immediately and wraps the
 * GetFeed and GetFeedFromTemplate providers in Lazy handles, so those two are only obtained when
 * ShowInitialData asks for them. newInstance then forwards all nine values to the ShowInitialData
 * constructor in the same order as its parameters, and create is a static wrapper around the
 * constructor.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.feed.entities.FeedParams;
import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowInitialData_Factory implements Factory<ShowInitialData> {
  /**
   * Kept as a Provider rather than a value, so each get() call re-resolves the initial FeedParams.
   */
  private final Provider<FeedParams> initialParamsProvider;

  private final Provider<GetFeed> getFeedProvider;

  private final Provider<FetchBreakingNewsTicker> fetchBreakingNewsTickerProvider;

  private final Provider<FetchEmbedVideo> fetchEmbedVideoProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<FeedNextPageParamsService> feedParamServiceProvider;

  private final Provider<GetFeedFromTemplate> getFeedFromTemplateProvider;

  public ShowInitialData_Factory(Provider<FeedParams> initialParamsProvider,
      Provider<GetFeed> getFeedProvider,
      Provider<FetchBreakingNewsTicker> fetchBreakingNewsTickerProvider,
      Provider<FetchEmbedVideo> fetchEmbedVideoProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FeedNextPageParamsService> feedParamServiceProvider,
      Provider<GetFeedFromTemplate> getFeedFromTemplateProvider) {
    this.initialParamsProvider = initialParamsProvider;
    this.getFeedProvider = getFeedProvider;
    this.fetchBreakingNewsTickerProvider = fetchBreakingNewsTickerProvider;
    this.fetchEmbedVideoProvider = fetchEmbedVideoProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.feedParamServiceProvider = feedParamServiceProvider;
    this.getFeedFromTemplateProvider = getFeedFromTemplateProvider;
  }

  @Override
  public ShowInitialData get() {
    // DoubleCheck.lazy returns a Lazy whose first get() calls the wrapped provider and whose later
    // get() calls return that same cached object, guarded by double-checked locking. This keeps
    // GetFeed and GetFeedFromTemplate from being built at all if ShowInitialData never uses them.
    // The other seven providers are called right here, once per get() call, so each
    // ShowInitialData receives its own resolved values.
    return newInstance(initialParamsProvider.get(), DoubleCheck.lazy(getFeedProvider), fetchBreakingNewsTickerProvider.get(), fetchEmbedVideoProvider.get(), backgroundContextProvider.get(), profileServiceProvider.get(), userSessionManagerProvider.get(), feedParamServiceProvider.get(), DoubleCheck.lazy(getFeedFromTemplateProvider));
  }

  public static ShowInitialData_Factory create(Provider<FeedParams> initialParamsProvider,
      Provider<GetFeed> getFeedProvider,
      Provider<FetchBreakingNewsTicker> fetchBreakingNewsTickerProvider,
      Provider<FetchEmbedVideo> fetchEmbedVideoProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FeedNextPageParamsService> feedParamServiceProvider,
      Provider<GetFeedFromTemplate> getFeedFromTemplateProvider) {
    return new ShowInitialData_Factory(initialParamsProvider, getFeedProvider, fetchBreakingNewsTickerProvider, fetchEmbedVideoProvider, backgroundContextProvider, profileServiceProvider, userSessionManagerProvider, feedParamServiceProvider, getFeedFromTemplateProvider);
  }

  /**
   * Takes the two feed loaders as Lazy rather than plain values, so a caller building
   * ShowInitialData directly must supply Lazy wrappers too, for example DoubleCheck.lazy over a
   * provider.
   */
  public static ShowInitialData newInstance(FeedParams initialParams, Lazy<GetFeed> getFeedLazy,
      FetchBreakingNewsTicker fetchBreakingNewsTicker, FetchEmbedVideo fetchEmbedVideo,
      BackgroundContext backgroundContext, ProfileService profileService,
      UserSessionManager userSessionManager, FeedNextPageParamsService feedParamService,
      Lazy<GetFeedFromTemplate> getFeedFromTemplateLazy) {
    return new ShowInitialData(initialParams, getFeedLazy, fetchBreakingNewsTicker, fetchEmbedVideo, backgroundContext, profileService, userSessionManager, feedParamService, getFeedFromTemplateLazy);
  }
}
