/*
 * Exposes ArticleDetailsRepositoryImpl under the ArticleDetailsRepository interface. It pulls the
 * implementation from its provider and routes it through the module's repository method. The
 * result is null-checked, so get() either returns a repository or throws.
 */
package com.welvenor.reinvent24sata.articledetails.pager.di;

import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository;
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticlePagerModule_RepositoryFactory implements Factory<ArticleDetailsRepository> {
  private final ArticlePagerModule module;

  private final Provider<ArticleDetailsRepositoryImpl> repositoryProvider;

  public ArticlePagerModule_RepositoryFactory(ArticlePagerModule module,
      Provider<ArticleDetailsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleDetailsRepository get() {
    // Each call asks the provider again. Without a scoped provider, every caller gets the
    // repository the implementation provider produces at that moment.
    return repository(module, repositoryProvider.get());
  }

  public static ArticlePagerModule_RepositoryFactory create(ArticlePagerModule module,
      Provider<ArticleDetailsRepositoryImpl> repositoryProvider) {
    return new ArticlePagerModule_RepositoryFactory(module, repositoryProvider);
  }

  public static ArticleDetailsRepository repository(ArticlePagerModule instance,
      ArticleDetailsRepositoryImpl impl) {
    // If the module's repository method returns null, this throws a NullPointerException carrying
    // the message.
    return Preconditions.checkNotNull(instance.repository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
