/*
 * Builds FeedCoordinator objects for Dagger from sixteen javax.inject providers. Fifteen of them
 * feed the FeedCoordinator constructor. The sixteenth, a UiContext, is set after construction
 * through AbsCoordinator_MembersInjector. The providers are stored once, by the constructor or by
 * create(), and nothing else is kept between calls. Each get() asks every provider for a value,
 * constructs the coordinator and then injects the UiContext, so the caller receives an object with
 * all sixteen dependencies in place. newInstance() bypasses the providers and the UiContext step,
 * which leaves that injection to whoever calls it.
 */
package com.welvenor.reinvent24sata.feed.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword;
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.feed.usecase.ChangeHoroscopeSign;
import com.welvenor.reinvent24sata.feed.usecase.ChangeWeatherLocation;
import com.welvenor.reinvent24sata.feed.usecase.GetHoroscopeSign;
import com.welvenor.reinvent24sata.feed.usecase.GetRandomJoke;
import com.welvenor.reinvent24sata.feed.usecase.RefreshAdZones;
import com.welvenor.reinvent24sata.feed.usecase.ShowHoroscopeSymbols;
import com.welvenor.reinvent24sata.feed.usecase.ShowInitialFeedData;
import com.welvenor.reinvent24sata.feed.usecase.ShowMoreFeed;
import com.welvenor.reinvent24sata.feed.usecase.ShowSearchResults;
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call on this factory constructs a new FeedCoordinator, so reuse of one instance can
 * only come from whatever wraps or caches this factory.
 */
public final class FeedCoordinator_Factory implements Factory<FeedCoordinator> {
  private final Provider<FeedContract.Presenter> presenterProvider;

  private final Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider;

  private final Provider<ShowInitialFeedData> showInitialFeedDataProvider;

  private final Provider<ShowSearchResults> showSearchResultsProvider;

  private final Provider<ShowMoreFeed> showMoreFeedProvider;

  private final Provider<ShowWeatherLocations> showWeatherLocationsProvider;

  private final Provider<ShowHoroscopeSymbols> showHoroscopeSymbolsProvider;

  private final Provider<GetRandomJoke> getRandomJokeProvider;

  private final Provider<ChangeHoroscopeSign> changeHoroscopeSignProvider;

  private final Provider<GetHoroscopeSign> getHoroscopeSignProvider;

  private final Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider;

  private final Provider<SubscribeForKeyword> subscribeForKeywordProvider;

  private final Provider<ChangeWeatherLocation> changeWeatherLocationProvider;

  private final Provider<RefreshAdZones> refreshAdZonesProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Kept apart from the other fifteen providers because UiContext is not a constructor argument of
   * FeedCoordinator; only the post-construction injection in get() uses it.
   */
  private final Provider<UiContext> uiContextProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs; create() forwards its arguments by position, so the parameter order here must stay in
   * step with it.
   */
  public FeedCoordinator_Factory(Provider<FeedContract.Presenter> presenterProvider,
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<ShowInitialFeedData> showInitialFeedDataProvider,
      Provider<ShowSearchResults> showSearchResultsProvider,
      Provider<ShowMoreFeed> showMoreFeedProvider,
      Provider<ShowWeatherLocations> showWeatherLocationsProvider,
      Provider<ShowHoroscopeSymbols> showHoroscopeSymbolsProvider,
      Provider<GetRandomJoke> getRandomJokeProvider,
      Provider<ChangeHoroscopeSign> changeHoroscopeSignProvider,
      Provider<GetHoroscopeSign> getHoroscopeSignProvider,
      Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider,
      Provider<SubscribeForKeyword> subscribeForKeywordProvider,
      Provider<ChangeWeatherLocation> changeWeatherLocationProvider,
      Provider<RefreshAdZones> refreshAdZonesProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.commonFeaturesCoordinatorProvider = commonFeaturesCoordinatorProvider;
    this.showInitialFeedDataProvider = showInitialFeedDataProvider;
    this.showSearchResultsProvider = showSearchResultsProvider;
    this.showMoreFeedProvider = showMoreFeedProvider;
    this.showWeatherLocationsProvider = showWeatherLocationsProvider;
    this.showHoroscopeSymbolsProvider = showHoroscopeSymbolsProvider;
    this.getRandomJokeProvider = getRandomJokeProvider;
    this.changeHoroscopeSignProvider = changeHoroscopeSignProvider;
    this.getHoroscopeSignProvider = getHoroscopeSignProvider;
    this.unsubscribeFromKeywordProvider = unsubscribeFromKeywordProvider;
    this.subscribeForKeywordProvider = subscribeForKeywordProvider;
    this.changeWeatherLocationProvider = changeWeatherLocationProvider;
    this.refreshAdZonesProvider = refreshAdZonesProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public FeedCoordinator get() {
    // Each provider's get() runs once per call, left to right in this argument list, so providers
    // with side effects are triggered in that order; the positions must match FeedCoordinator's
    // constructor parameters, e.g. presenter first, refreshAdZones fourteenth and tracker
    // fifteenth.
    FeedCoordinator instance = new FeedCoordinator(presenterProvider.get(), commonFeaturesCoordinatorProvider.get(), showInitialFeedDataProvider.get(), showSearchResultsProvider.get(), showMoreFeedProvider.get(), showWeatherLocationsProvider.get(), showHoroscopeSymbolsProvider.get(), getRandomJokeProvider.get(), changeHoroscopeSignProvider.get(), getHoroscopeSignProvider.get(), unsubscribeFromKeywordProvider.get(), subscribeForKeywordProvider.get(), changeWeatherLocationProvider.get(), refreshAdZonesProvider.get(), trackerProvider.get());
    // Must come after the constructor because the UiContext reaches the coordinator through its
    // base-class injector rather than as a constructor argument; until this line the new instance
    // has not received the provided UiContext.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory without calling any of
   * them; it takes the same sixteen providers in the same order as the constructor.
   */
  public static FeedCoordinator_Factory create(Provider<FeedContract.Presenter> presenterProvider,
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider,
      Provider<ShowInitialFeedData> showInitialFeedDataProvider,
      Provider<ShowSearchResults> showSearchResultsProvider,
      Provider<ShowMoreFeed> showMoreFeedProvider,
      Provider<ShowWeatherLocations> showWeatherLocationsProvider,
      Provider<ShowHoroscopeSymbols> showHoroscopeSymbolsProvider,
      Provider<GetRandomJoke> getRandomJokeProvider,
      Provider<ChangeHoroscopeSign> changeHoroscopeSignProvider,
      Provider<GetHoroscopeSign> getHoroscopeSignProvider,
      Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider,
      Provider<SubscribeForKeyword> subscribeForKeywordProvider,
      Provider<ChangeWeatherLocation> changeWeatherLocationProvider,
      Provider<RefreshAdZones> refreshAdZonesProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new FeedCoordinator_Factory(presenterProvider, commonFeaturesCoordinatorProvider, showInitialFeedDataProvider, showSearchResultsProvider, showMoreFeedProvider, showWeatherLocationsProvider, showHoroscopeSymbolsProvider, getRandomJokeProvider, changeHoroscopeSignProvider, getHoroscopeSignProvider, unsubscribeFromKeywordProvider, subscribeForKeywordProvider, changeWeatherLocationProvider, refreshAdZonesProvider, trackerProvider, uiContextProvider);
  }

  /**
   * Constructs a coordinator directly from values the caller has already obtained, taking only the
   * fifteen constructor values; the result has not had its UiContext injected, so a caller must
   * follow up, for example with FeedCoordinator_MembersInjector.injectMembers or
   * AbsCoordinator_MembersInjector.injectUiContext.
   */
  public static FeedCoordinator newInstance(FeedContract.Presenter presenter,
      CommonFeaturesContract.Coordinator commonFeaturesCoordinator,
      ShowInitialFeedData showInitialFeedData, ShowSearchResults showSearchResults,
      ShowMoreFeed showMoreFeed, ShowWeatherLocations showWeatherLocations,
      ShowHoroscopeSymbols showHoroscopeSymbols, GetRandomJoke getRandomJoke,
      ChangeHoroscopeSign changeHoroscopeSign, GetHoroscopeSign getHoroscopeSign,
      UnsubscribeFromKeyword unsubscribeFromKeyword, SubscribeForKeyword subscribeForKeyword,
      ChangeWeatherLocation changeWeatherLocation, RefreshAdZones refreshAdZones, Tracker tracker) {
    return new FeedCoordinator(presenter, commonFeaturesCoordinator, showInitialFeedData, showSearchResults, showMoreFeed, showWeatherLocations, showHoroscopeSymbols, getRandomJoke, changeHoroscopeSign, getHoroscopeSign, unsubscribeFromKeyword, subscribeForKeyword, changeWeatherLocation, refreshAdZones, tracker);
  }
}
