/*
 * Follows the same pattern for the presenter: get obtains a SplashPresenter from its provider and
 * lets SplashModule.presenter map it to the SplashContract.Presenter interface, with no caching
 * between calls.
 */
package com.welvenor.base.splash.di;

import com.welvenor.base.splash.view.SplashContract;
import com.welvenor.base.splash.view.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_PresenterFactory implements Factory<SplashContract.Presenter> {
  private final SplashModule module;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashModule_PresenterFactory(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static SplashModule_PresenterFactory create(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashModule_PresenterFactory(module, presenterProvider);
  }

  public static SplashContract.Presenter presenter(SplashModule instance,
      SplashPresenter presenter) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so consumers never receive a null presenter.
    return Preconditions.checkNotNull(instance.presenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
