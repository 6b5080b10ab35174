/*
 * Builds ShowInitNikTitaniks objects for Dagger from three providers. get pulls a
 * PiecesRepository, a LandingPageDatesStore and a BackgroundContext from them and hands them to
 * newInstance, which calls the constructor. create only wraps the providers, so no dependency is
 * fetched until get runs.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.usecases;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowInitNikTitaniks_Factory implements Factory<ShowInitNikTitaniks> {
  private final Provider<PiecesRepository> nikTitanikRepositoryProvider;

  private final Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public ShowInitNikTitaniks_Factory(Provider<PiecesRepository> nikTitanikRepositoryProvider,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.nikTitanikRepositoryProvider = nikTitanikRepositoryProvider;
    this.landingPageDatesStoreProvider = landingPageDatesStoreProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public ShowInitNikTitaniks get() {
    // Each call builds a new ShowInitNikTitaniks and asks every provider again; whether the three
    // dependencies are shared across calls depends on how those providers are bound.
    return newInstance(nikTitanikRepositoryProvider.get(), landingPageDatesStoreProvider.get(), backgroundContextProvider.get());
  }

  public static ShowInitNikTitaniks_Factory create(
      Provider<PiecesRepository> nikTitanikRepositoryProvider,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new ShowInitNikTitaniks_Factory(nikTitanikRepositoryProvider, landingPageDatesStoreProvider, backgroundContextProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without providers;
   * the argument order matches the constructor's.
   */
  public static ShowInitNikTitaniks newInstance(PiecesRepository nikTitanikRepository,
      LandingPageDatesStore landingPageDatesStore, BackgroundContext backgroundContext) {
    return new ShowInitNikTitaniks(nikTitanikRepository, landingPageDatesStore, backgroundContext);
  }
}
