/*
 * Provides ShowPieceAtDate use cases to Dagger from a pieces repository and a background context.
 * Both providers are resolved on each get() and passed to newInstance.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.usecases;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPieceAtDate_Factory implements Factory<ShowPieceAtDate> {
  private final Provider<PiecesRepository> piecesRepositoryProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public ShowPieceAtDate_Factory(Provider<PiecesRepository> piecesRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.piecesRepositoryProvider = piecesRepositoryProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public ShowPieceAtDate get() {
    // The repository is fetched before the background context, and each get() yields a new
    // use-case instance.
    return newInstance(piecesRepositoryProvider.get(), backgroundContextProvider.get());
  }

  public static ShowPieceAtDate_Factory create(
      Provider<PiecesRepository> piecesRepositoryProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new ShowPieceAtDate_Factory(piecesRepositoryProvider, backgroundContextProvider);
  }

  /**
   * Direct construction path that takes already-resolved dependencies. get() uses it, and code
   * outside the factory can call it too.
   */
  public static ShowPieceAtDate newInstance(PiecesRepository piecesRepository,
      BackgroundContext backgroundContext) {
    return new ShowPieceAtDate(piecesRepository, backgroundContext);
  }
}
