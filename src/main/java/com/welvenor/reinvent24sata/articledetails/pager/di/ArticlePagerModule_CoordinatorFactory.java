/*
 * Supplies the pager's Coordinator contract by taking a concrete ArticlePagerCoordinator from a
 * Provider and passing it through the module's coordinator method, which decides what object is
 * bound to the interface. Nothing is cached here, so each get() asks the provider again.
 */
package com.welvenor.reinvent24sata.articledetails.pager.di;

import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerContract;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticlePagerModule_CoordinatorFactory implements Factory<ArticlePagerContract.Coordinator> {
  private final ArticlePagerModule module;

  private final Provider<ArticlePagerCoordinator> coordinatorProvider;

  public ArticlePagerModule_CoordinatorFactory(ArticlePagerModule module,
      Provider<ArticlePagerCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ArticlePagerContract.Coordinator get() {
    // The implementation is resolved before the module is called. Whether repeated calls share one
    // coordinator depends only on the provider given at construction.
    return coordinator(module, coordinatorProvider.get());
  }

  public static ArticlePagerModule_CoordinatorFactory create(ArticlePagerModule module,
      Provider<ArticlePagerCoordinator> coordinatorProvider) {
    return new ArticlePagerModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static ArticlePagerContract.Coordinator coordinator(ArticlePagerModule instance,
      ArticlePagerCoordinator impl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never yields null.
    return Preconditions.checkNotNull(instance.coordinator(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
