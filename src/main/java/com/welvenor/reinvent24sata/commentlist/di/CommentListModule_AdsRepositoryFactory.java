/*
 * Wraps CommentListModule.adsRepository as a Dagger factory. get resolves an AdRepositoryImpl from
 * its provider, passes it with the module to the static adsRepository helper, and returns the
 * module's answer typed as AdRepository.
 */
package com.welvenor.reinvent24sata.commentlist.di;

import com.welvenor.reinvent24sata.feed.repository.AdRepository;
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_AdsRepositoryFactory implements Factory<AdRepository> {
  private final CommentListModule module;

  private final Provider<AdRepositoryImpl> repositoryProvider;

  public CommentListModule_AdsRepositoryFactory(CommentListModule module,
      Provider<AdRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdRepository get() {
    // The implementation is fetched fresh from the provider on each call, so any reuse depends on
    // how that provider is bound.
    return adsRepository(module, repositoryProvider.get());
  }

  public static CommentListModule_AdsRepositoryFactory create(CommentListModule module,
      Provider<AdRepositoryImpl> repositoryProvider) {
    return new CommentListModule_AdsRepositoryFactory(module, repositoryProvider);
  }

  public static AdRepository adsRepository(CommentListModule instance,
      AdRepositoryImpl repository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null binding fails here instead of inside whoever injected it.
    return Preconditions.checkNotNull(instance.adsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
