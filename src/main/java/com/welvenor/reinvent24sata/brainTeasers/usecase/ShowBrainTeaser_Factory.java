/*
 * Builds ShowBrainTeaser use-case objects from a LandingPageDatesStore, a
 * LandingPageDatesParamService, a ShowMoreLandingPageDates use case and a BackgroundContext. The
 * factory keeps one Provider per dependency and resolves all four only when get runs. It then
 * forwards them to newInstance, which calls the constructor. The ShowMoreLandingPageDates
 * dependency is itself a use case whose factory takes a repository, a context, a param service and
 * a store, so resolving it may pull in that whole set.
 */
package com.welvenor.reinvent24sata.brainTeasers.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowBrainTeaser_Factory implements Factory<ShowBrainTeaser> {
  private final Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private final Provider<LandingPageDatesParamService> landingPageDatesParamServiceProvider;

  private final Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * This parameter order puts the store before the param service, the reverse of the two
   * landing-page-dates factories, where they follow the repository and context. Keep it matching
   * the ShowBrainTeaser constructor.
   */
  public ShowBrainTeaser_Factory(Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<LandingPageDatesParamService> landingPageDatesParamServiceProvider,
      Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.landingPageDatesStoreProvider = landingPageDatesStoreProvider;
    this.landingPageDatesParamServiceProvider = landingPageDatesParamServiceProvider;
    this.showMoreLandingPageDatesProvider = showMoreLandingPageDatesProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public ShowBrainTeaser get() {
    // Arguments resolve left to right, so a failure in the store provider stops the other three
    // from being asked.
    return newInstance(landingPageDatesStoreProvider.get(), landingPageDatesParamServiceProvider.get(), showMoreLandingPageDatesProvider.get(), backgroundContextProvider.get());
  }

  public static ShowBrainTeaser_Factory create(
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<LandingPageDatesParamService> landingPageDatesParamServiceProvider,
      Provider<ShowMoreLandingPageDates> showMoreLandingPageDatesProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new ShowBrainTeaser_Factory(landingPageDatesStoreProvider, landingPageDatesParamServiceProvider, showMoreLandingPageDatesProvider, backgroundContextProvider);
  }

  public static ShowBrainTeaser newInstance(LandingPageDatesStore landingPageDatesStore,
      LandingPageDatesParamService landingPageDatesParamService,
      ShowMoreLandingPageDates showMoreLandingPageDates, BackgroundContext backgroundContext) {
    return new ShowBrainTeaser(landingPageDatesStore, landingPageDatesParamService, showMoreLandingPageDates, backgroundContext);
  }
}
