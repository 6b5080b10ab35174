/*
 * Binds the ArticleDetailsRepository interface for Dagger: get() pulls an
 * ArticleDetailsRepositoryImpl from its provider and hands it to the module's repository method,
 * and callers receive that method's return value. Each get() asks the provider again, so whether
 * the same implementation is reused depends on how that provider is set up.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_RepositoryFactory implements Factory<ArticleDetailsRepository> {
  private final ArticleDetailsModule module;

  private final Provider<ArticleDetailsRepositoryImpl> repositoryProvider;

  public ArticleDetailsModule_RepositoryFactory(ArticleDetailsModule module,
      Provider<ArticleDetailsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleDetailsRepository get() {
    return repository(module, repositoryProvider.get());
  }

  public static ArticleDetailsModule_RepositoryFactory create(ArticleDetailsModule module,
      Provider<ArticleDetailsRepositoryImpl> repositoryProvider) {
    return new ArticleDetailsModule_RepositoryFactory(module, repositoryProvider);
  }

  public static ArticleDetailsRepository repository(ArticleDetailsModule instance,
      ArticleDetailsRepositoryImpl repository) {
    // Fails fast with a NullPointerException if the module maps the implementation to null.
    return Preconditions.checkNotNull(instance.repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
