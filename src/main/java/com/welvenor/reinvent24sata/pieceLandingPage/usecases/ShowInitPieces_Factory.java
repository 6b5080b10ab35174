/*
 * Provides ShowInitPieces use cases to Dagger from three dependencies: the pieces repository, the
 * landing-page dates store and a background context. get() resolves all three providers on each
 * call and delegates to newInstance, which invokes the use case's constructor. create wraps the
 * three providers in a new factory.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.usecases;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.brainTeasers.service.LandingPageDatesStore;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowInitPieces_Factory implements Factory<ShowInitPieces> {
  private final Provider<PiecesRepository> piecesRepositoryProvider;

  private final Provider<LandingPageDatesStore> landingPageDatesStoreProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public ShowInitPieces_Factory(Provider<PiecesRepository> piecesRepositoryProvider,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.piecesRepositoryProvider = piecesRepositoryProvider;
    this.landingPageDatesStoreProvider = landingPageDatesStoreProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public ShowInitPieces get() {
    // A fresh ShowInitPieces is built on every call. Any sharing of the repository or dates store
    // between instances comes from the providers' own scoping, not from this factory.
    return newInstance(piecesRepositoryProvider.get(), landingPageDatesStoreProvider.get(), backgroundContextProvider.get());
  }

  public static ShowInitPieces_Factory create(Provider<PiecesRepository> piecesRepositoryProvider,
      Provider<LandingPageDatesStore> landingPageDatesStoreProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new ShowInitPieces_Factory(piecesRepositoryProvider, landingPageDatesStoreProvider, backgroundContextProvider);
  }

  /**
   * Lets a caller that holds concrete dependencies build the use case without providers, in the
   * same argument order as get().
   */
  public static ShowInitPieces newInstance(PiecesRepository piecesRepository,
      LandingPageDatesStore landingPageDatesStore, BackgroundContext backgroundContext) {
    return new ShowInitPieces(piecesRepository, landingPageDatesStore, backgroundContext);
  }
}
