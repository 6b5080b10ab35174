/*
 * Gives out the FeedRepository binding. It takes a FeedRepositoryImpl from its provider, passes it
 * through FeedModule.feedRepository and rejects a null result, so callers depend only on the
 * FeedRepository interface.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.repository.FeedRepository;
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the provider for the implementation class; both are used again on every
 * get().
 */
public final class FeedModule_FeedRepositoryFactory implements Factory<FeedRepository> {
  private final FeedModule module;

  private final Provider<FeedRepositoryImpl> repositoryProvider;

  public FeedModule_FeedRepositoryFactory(FeedModule module,
      Provider<FeedRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedRepository get() {
    return feedRepository(module, repositoryProvider.get());
  }

  public static FeedModule_FeedRepositoryFactory create(FeedModule module,
      Provider<FeedRepositoryImpl> repositoryProvider) {
    return new FeedModule_FeedRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The parameter is typed as the implementation, and the return type is the interface; a null
   * from the module is turned into a NullPointerException with the given message.
   */
  public static FeedRepository feedRepository(FeedModule instance,
      FeedRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.feedRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
