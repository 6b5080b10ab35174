/*
 * Builds ShowLandingPageDates use-case objects from a LandingPageDatesRepository, a
 * BackgroundContext, a LandingPageDatesParamService and a LandingPageDatesStore. The constructor
 * only stores the four providers. get resolves them in parameter order and hands the results to
 * newInstance, which calls the ShowLandingPageDates constructor. When
 * LandingPageDatesRepository_Factory supplies the repository, it is built from a NetworkService
 * and a DateResultMapper.
 */
package com.welvenor.reinvent24sata.brainTeasers.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.brainTeasers.repository.LandingPageDatesRepository;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesParamService;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowLandingPageDates_Factory implements Factory<ShowLandingPageDates> {
  private final Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<LandingPageDatesParamService> paramServiceProvider;

  private final Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  /**
   * The four parameters follow the same order as in ShowMoreLandingPageDates_Factory, so both use
   * cases receive the same kinds of dependency in the same positions.
   */
  public ShowLandingPageDates_Factory(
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
  public ShowLandingPageDates get() {
    // Each call resolves all four providers and returns a new use case. Whether the store and
    // param service are shared with other use cases depends on how those providers are bound.
    return newInstance(landingPageDatesRepositoryProvider.get(), backgroundContextProvider.get(), paramServiceProvider.get(), landingPageDatesStoreProvider.get());
  }

  public static ShowLandingPageDates_Factory create(
      Provider<LandingPageDatesRepository> landingPageDatesRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<LandingPageDatesParamService> paramServiceProvider,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider) {
    return new ShowLandingPageDates_Factory(landingPageDatesRepositoryProvider, backgroundContextProvider, paramServiceProvider, landingPageDatesStoreProvider);
  }

  public static ShowLandingPageDates newInstance(
      LandingPageDatesRepository landingPageDatesRepository, BackgroundContext backgroundContext,
      LandingPageDatesParamService paramService, LandingPageDatesStore landingPageDatesStore) {
    return new ShowLandingPageDates(landingPageDatesRepository, backgroundContext, paramService, landingPageDatesStore);
  }
}
