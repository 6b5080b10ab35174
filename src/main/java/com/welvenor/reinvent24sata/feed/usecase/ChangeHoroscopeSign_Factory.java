/*
 * Builds the ChangeHoroscopeSign use case from a background coroutine context and a
 * HoroscopeRepository. GetHoroscopeSign_Factory and FeedFixedItemsService_Factory also take this
 * repository type. Whether these consumers share one repository object depends only on what its
 * provider returns.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeHoroscopeSign_Factory implements Factory<ChangeHoroscopeSign> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<HoroscopeRepository> repositoryProvider;

  public ChangeHoroscopeSign_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<HoroscopeRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeHoroscopeSign get() {
    // The context provider is read first, then the repository, in constructor order, and a new use
    // case is returned each time.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get());
  }

  public static ChangeHoroscopeSign_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<HoroscopeRepository> repositoryProvider) {
    return new ChangeHoroscopeSign_Factory(backgroundContextProvider, repositoryProvider);
  }

  public static ChangeHoroscopeSign newInstance(BackgroundContext backgroundContext,
      HoroscopeRepository repository) {
    return new ChangeHoroscopeSign(backgroundContext, repository);
  }
}
