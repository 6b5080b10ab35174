/*
 * Exposes a HoroscopeRepositoryImpl as the HoroscopeRepository interface by passing the provider's
 * instance through ArticleDetailsModule.horoscopeRepository. get() resolves the implementation
 * first, and the static helper then calls the module and refuses a null result, so injected use
 * and direct static use share the same check.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository;
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_HoroscopeRepositoryFactory implements Factory<HoroscopeRepository> {
  private final ArticleDetailsModule module;

  private final Provider<HoroscopeRepositoryImpl> repositoryProvider;

  public ArticleDetailsModule_HoroscopeRepositoryFactory(ArticleDetailsModule module,
      Provider<HoroscopeRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HoroscopeRepository get() {
    // The implementation is resolved from the provider again on each call.
    return horoscopeRepository(module, repositoryProvider.get());
  }

  public static ArticleDetailsModule_HoroscopeRepositoryFactory create(ArticleDetailsModule module,
      Provider<HoroscopeRepositoryImpl> repositoryProvider) {
    return new ArticleDetailsModule_HoroscopeRepositoryFactory(module, repositoryProvider);
  }

  public static HoroscopeRepository horoscopeRepository(ArticleDetailsModule instance,
      HoroscopeRepositoryImpl repository) {
    // On a null module result, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.horoscopeRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
