/*
 * Supplies ShowMoreLandingPageDates use-case objects with the same four dependencies, in the same
 * order, as ShowLandingPageDates_Factory: a repository, a BackgroundContext, a
 * LandingPageDatesParamService and a LandingPageDatesStore. The providers stay unresolved until
 * get, which resolves them left to right and passes the values to newInstance.
 * ShowBrainTeaser_Factory takes this use case through a Provider. When this factory is bound as
 * that provider, each ShowBrainTeaser built there gets a new instance from it.
 */
package com.welvenor.reinvent24sata.brainTeasers.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMoreLandingPageDates_Factory implements Factory<ShowMoreLandingPageDates> {
  private final Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<LandingPageDatesParamService> paramServiceProvider;

  private final Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  /**
   * The providers are stored as given, with no checks; a null one fails only when get calls it.
   */
  public ShowMoreLandingPageDates_Factory(
      Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<LandingPageDatesParamService> paramServiceProvider,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider) {
    this.landingPageDatesRepositoryProvider = landingPageDatesRepositoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.paramServiceProvider = paramServiceProvider;
    this.landingPageDatesStoreProvider = landingPageDatesStoreProvider;
  }

  @Override
  public ShowMoreLandingPageDates get() {
    // If the repository provider throws, the remaining three are never resolved and no use case is
    // made.
    return newInstance(landingPageDatesRepositoryProvider.get(), backgroundContextProvider.get(), paramServiceProvider.get(), landingPageDatesStoreProvider.get());
  }

  public static ShowMoreLandingPageDates_Factory create(
      Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<LandingPageDatesParamService> paramServiceProvider,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider) {
    return new ShowMoreLandingPageDates_Factory(landingPageDatesRepositoryProvider, backgroundContextProvider, paramServiceProvider, landingPageDatesStoreProvider);
  }

  public static ShowMoreLandingPageDates newInstance(
      LandingPageDatesRepository landingPageDatesRepository, BackgroundContext backgroundContext,
      LandingPageDatesParamService paramService, LandingPageDatesStore landingPageDatesStore) {
    // newInstance skips the providers entirely, so callers that already hold the values can build
    // the use case directly.
    return new ShowMoreLandingPageDates(landingPageDatesRepository, backgroundContext, paramService, landingPageDatesStore);
  }
}
