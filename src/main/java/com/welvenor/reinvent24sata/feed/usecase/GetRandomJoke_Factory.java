/*
 * Builds the GetRandomJoke use case from a background coroutine context and a PiecesRepository.
 * That repository comes from the piece landing page package rather than from the feed's own
 * repositories.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.pieceLandingPage.repository.PiecesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRandomJoke_Factory implements Factory<GetRandomJoke> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * The field is named repositoryProvider but holds a PiecesRepository provider, not a feed
   * repository.
   */
  private final Provider<PiecesRepository> repositoryProvider;

  public GetRandomJoke_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<PiecesRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRandomJoke get() {
    // Context first, then repository, matching the GetRandomJoke constructor. A new use case
    // object is returned on every call.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get());
  }

  public static GetRandomJoke_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<PiecesRepository> repositoryProvider) {
    return new GetRandomJoke_Factory(backgroundContextProvider, repositoryProvider);
  }

  public static GetRandomJoke newInstance(BackgroundContext backgroundContext,
      PiecesRepository repository) {
    return new GetRandomJoke(backgroundContext, repository);
  }
}
