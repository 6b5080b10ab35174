/*
 * Exposes the AdRepositoryImpl supplied by its provider as an AdRepository by passing it through
 * ArticleDetailsModule.adsRepository. get() resolves the implementation first, then the static
 * helper calls the module and rejects a null result.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_AdsRepositoryFactory implements Factory<AdRepository> {
  private final ArticleDetailsModule module;

  private final Provider<AdRepositoryImpl> repositoryProvider;

  public ArticleDetailsModule_AdsRepositoryFactory(ArticleDetailsModule module,
      Provider<AdRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdRepository get() {
    // The implementation is resolved from the provider before the module is involved.
    return adsRepository(module, repositoryProvider.get());
  }

  public static ArticleDetailsModule_AdsRepositoryFactory create(ArticleDetailsModule module,
      Provider<AdRepositoryImpl> repositoryProvider) {
    return new ArticleDetailsModule_AdsRepositoryFactory(module, repositoryProvider);
  }

  public static AdRepository adsRepository(ArticleDetailsModule instance,
      AdRepositoryImpl repository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.adsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
