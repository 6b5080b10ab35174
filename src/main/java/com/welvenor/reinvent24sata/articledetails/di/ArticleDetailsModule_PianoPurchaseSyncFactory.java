/*
 * Exposes a PianoPurchaseSyncServiceImpl as the PianoPurchaseSyncService interface by passing it
 * through ArticleDetailsModule.pianoPurchaseSync. get() resolves the implementation from its
 * provider first, and the static helper then calls the module and refuses a null result, so
 * injected and direct static callers get the same check.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.base.inapppurchase.PianoPurchaseSyncService;
import com.welvenor.base.inapppurchase.PianoPurchaseSyncServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_PianoPurchaseSyncFactory implements Factory<PianoPurchaseSyncService> {
  private final ArticleDetailsModule module;

  private final Provider<PianoPurchaseSyncServiceImpl> serviceProvider;

  public ArticleDetailsModule_PianoPurchaseSyncFactory(ArticleDetailsModule module,
      Provider<PianoPurchaseSyncServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PianoPurchaseSyncService get() {
    // The implementation is resolved from the provider again on each call, and this factory caches
    // nothing.
    return pianoPurchaseSync(module, serviceProvider.get());
  }

  public static ArticleDetailsModule_PianoPurchaseSyncFactory create(ArticleDetailsModule module,
      Provider<PianoPurchaseSyncServiceImpl> serviceProvider) {
    return new ArticleDetailsModule_PianoPurchaseSyncFactory(module, serviceProvider);
  }

  public static PianoPurchaseSyncService pianoPurchaseSync(ArticleDetailsModule instance,
      PianoPurchaseSyncServiceImpl service) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.pianoPurchaseSync(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
