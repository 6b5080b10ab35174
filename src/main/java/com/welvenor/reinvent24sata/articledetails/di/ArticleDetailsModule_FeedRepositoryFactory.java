/*
 * Exposes the FeedRepositoryImpl from its provider as a FeedRepository by routing it through
 * ArticleDetailsModule.feedRepository. get() resolves the implementation and hands it to the
 * static helper, which calls the module and refuses a null result.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.feed.repository.FeedRepository;
import com.welvenor.reinvent24sata.feed.repository.FeedRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_FeedRepositoryFactory implements Factory<FeedRepository> {
  private final ArticleDetailsModule module;

  private final Provider<FeedRepositoryImpl> repositoryProvider;

  public ArticleDetailsModule_FeedRepositoryFactory(ArticleDetailsModule module,
      Provider<FeedRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedRepository get() {
    // The implementation is resolved once per call, and the provider decides whether instances are
    // shared.
    return feedRepository(module, repositoryProvider.get());
  }

  public static ArticleDetailsModule_FeedRepositoryFactory create(ArticleDetailsModule module,
      Provider<FeedRepositoryImpl> repositoryProvider) {
    return new ArticleDetailsModule_FeedRepositoryFactory(module, repositoryProvider);
  }

  public static FeedRepository feedRepository(ArticleDetailsModule instance,
      FeedRepositoryImpl repository) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.feedRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
