/*
 * Supplies the home Presenter contract in the same way. Each get() pulls a HomePresenter from its
 * provider and hands it to HomeModule.presenter, and whatever that method returns is exposed as
 * the contract. The static presenter method can be called directly with instances and throws if
 * the module returns null.
 */
package com.welvenor.reinvent24sata.home.di;

import com.welvenor.reinvent24sata.home.view.HomeContract;
import com.welvenor.reinvent24sata.home.view.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_PresenterFactory implements Factory<HomeContract.Presenter> {
  private final HomeModule module;

  private final Provider<HomePresenter> presenterImplProvider;

  public HomeModule_PresenterFactory(HomeModule module,
      Provider<HomePresenter> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    return presenter(module, presenterImplProvider.get());
  }

  public static HomeModule_PresenterFactory create(HomeModule module,
      Provider<HomePresenter> presenterImplProvider) {
    return new HomeModule_PresenterFactory(module, presenterImplProvider);
  }

  public static HomeContract.Presenter presenter(HomeModule instance,
      HomePresenter presenterImpl) {
    // A null from HomeModule.presenter raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.presenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
