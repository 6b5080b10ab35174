/*
 * Gives out the AdRepository binding. It takes an AdRepositoryImpl from its provider and passes it
 * through FeedModule.adsRepository, then rejects a null result. Callers depend only on the
 * interface.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the provider again and calls the module method again, so any reuse of one
 * repository object depends on that provider.
 */
public final class FeedModule_AdsRepositoryFactory implements Factory<AdRepository> {
  private final FeedModule module;

  private final Provider<AdRepositoryImpl> repositoryProvider;

  public FeedModule_AdsRepositoryFactory(FeedModule module,
      Provider<AdRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdRepository get() {
    return adsRepository(module, repositoryProvider.get());
  }

  public static FeedModule_AdsRepositoryFactory create(FeedModule module,
      Provider<AdRepositoryImpl> repositoryProvider) {
    return new FeedModule_AdsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
   * module method returns null, so a null never reaches the code that asked for an AdRepository.
   */
  public static AdRepository adsRepository(FeedModule instance, AdRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.adsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
