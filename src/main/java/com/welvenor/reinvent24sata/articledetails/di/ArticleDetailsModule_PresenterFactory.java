/*
 * Supplies the article-details presenter to Dagger by taking a concrete ArticleDetailsPresenter
 * from its provider and passing it through the module's presenter method, which returns it typed
 * as the contract's Presenter interface. The static presenter method holds the whole mapping, so
 * it can be called with or without a factory instance. get() just resolves the dependency and
 * delegates to it.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsContract;
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_PresenterFactory implements Factory<ArticleDetailsContract.Presenter> {
  private final ArticleDetailsModule module;

  private final Provider<ArticleDetailsPresenter> presenterProvider;

  public ArticleDetailsModule_PresenterFactory(ArticleDetailsModule module,
      Provider<ArticleDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArticleDetailsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static ArticleDetailsModule_PresenterFactory create(ArticleDetailsModule module,
      Provider<ArticleDetailsPresenter> presenterProvider) {
    return new ArticleDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static ArticleDetailsContract.Presenter presenter(ArticleDetailsModule instance,
      ArticleDetailsPresenter presenter) {
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching the view.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
