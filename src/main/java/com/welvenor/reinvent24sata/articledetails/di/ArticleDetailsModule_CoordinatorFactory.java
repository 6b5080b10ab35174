/*
 * Exposes an ArticleDetailsCoordinator as the ArticleDetailsContract.Coordinator interface by
 * passing the instance from its provider through ArticleDetailsModule.coordinator. Each get()
 * resolves the concrete coordinator, then the static helper calls the module and refuses a null
 * result.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsContract;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_CoordinatorFactory implements Factory<ArticleDetailsContract.Coordinator> {
  private final ArticleDetailsModule module;

  private final Provider<ArticleDetailsCoordinator> coordinatorProvider;

  public ArticleDetailsModule_CoordinatorFactory(ArticleDetailsModule module,
      Provider<ArticleDetailsCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ArticleDetailsContract.Coordinator get() {
    // Whether the coordinator is shared or new depends on the provider, not on this class.
    return coordinator(module, coordinatorProvider.get());
  }

  public static ArticleDetailsModule_CoordinatorFactory create(ArticleDetailsModule module,
      Provider<ArticleDetailsCoordinator> coordinatorProvider) {
    return new ArticleDetailsModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static ArticleDetailsContract.Coordinator coordinator(ArticleDetailsModule instance,
      ArticleDetailsCoordinator coordinator) {
    // A null return from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
