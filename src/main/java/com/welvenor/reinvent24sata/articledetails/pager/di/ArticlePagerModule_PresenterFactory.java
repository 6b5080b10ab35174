/*
 * Binds the pager's Presenter contract by taking an ArticlePagerPresenter from a Provider and
 * handing it to the module's presenter method. The returned value is checked for null before it
 * reaches the caller. Each get() resolves the provider anew.
 */
package com.welvenor.reinvent24sata.articledetails.pager.di;

import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerContract;
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticlePagerModule_PresenterFactory implements Factory<ArticlePagerContract.Presenter> {
  private final ArticlePagerModule module;

  private final Provider<ArticlePagerPresenter> presenterProvider;

  public ArticlePagerModule_PresenterFactory(ArticlePagerModule module,
      Provider<ArticlePagerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArticlePagerContract.Presenter get() {
    // The provider is queried on every call, so sharing depends on the provider passed in, not on
    // this class.
    return presenter(module, presenterProvider.get());
  }

  public static ArticlePagerModule_PresenterFactory create(ArticlePagerModule module,
      Provider<ArticlePagerPresenter> presenterProvider) {
    return new ArticlePagerModule_PresenterFactory(module, presenterProvider);
  }

  public static ArticlePagerContract.Presenter presenter(ArticlePagerModule instance,
      ArticlePagerPresenter impl) {
    // A null from the module becomes a NullPointerException with the fixed message, so no caller
    // sees null.
    return Preconditions.checkNotNull(instance.presenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
