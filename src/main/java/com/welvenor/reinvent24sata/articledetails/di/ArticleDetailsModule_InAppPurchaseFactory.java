/*
 * Exposes an InAppPurchaseServiceImpl as the InAppPurchaseService interface by routing it through
 * ArticleDetailsModule.inAppPurchase. get() resolves the implementation from its provider, then
 * the static helper calls the module and rejects a null result.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.base.inapppurchase.InAppPurchaseService;
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_InAppPurchaseFactory implements Factory<InAppPurchaseService> {
  private final ArticleDetailsModule module;

  private final Provider<InAppPurchaseServiceImpl> serviceProvider;

  public ArticleDetailsModule_InAppPurchaseFactory(ArticleDetailsModule module,
      Provider<InAppPurchaseServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InAppPurchaseService get() {
    // The implementation is fetched once per call, and the provider decides whether it is shared.
    return inAppPurchase(module, serviceProvider.get());
  }

  public static ArticleDetailsModule_InAppPurchaseFactory create(ArticleDetailsModule module,
      Provider<InAppPurchaseServiceImpl> serviceProvider) {
    return new ArticleDetailsModule_InAppPurchaseFactory(module, serviceProvider);
  }

  public static InAppPurchaseService inAppPurchase(ArticleDetailsModule instance,
      InAppPurchaseServiceImpl service) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.inAppPurchase(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
