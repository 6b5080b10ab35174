/*
 * Provides the HoroscopeRepository binding. It gets a HoroscopeRepositoryImpl from its provider,
 * passes it to FeedModule.horoscopeRepository and checks that the result is not null. Dependents
 * ask for the interface and never for the implementation directly.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the implementation provider; no repository is created until the first
 * get().
 */
public final class FeedModule_HoroscopeRepositoryFactory implements Factory<HoroscopeRepository> {
  private final FeedModule module;

  private final Provider<HoroscopeRepositoryImpl> repositoryProvider;

  public FeedModule_HoroscopeRepositoryFactory(FeedModule module,
      Provider<HoroscopeRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HoroscopeRepository get() {
    return horoscopeRepository(module, repositoryProvider.get());
  }

  public static FeedModule_HoroscopeRepositoryFactory create(FeedModule module,
      Provider<HoroscopeRepositoryImpl> repositoryProvider) {
    return new FeedModule_HoroscopeRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null from the module turns into a NullPointerException carrying the given message, so this
   * method either returns a repository or throws.
   */
  public static HoroscopeRepository horoscopeRepository(FeedModule instance,
      HoroscopeRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNull(instance.horoscopeRepository(repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
