/*
 * Supplies SingleInputScreenContract.Presenter for Dagger by taking a SingleInputScreenPresenter
 * from its provider and running it through the module's presenter method. get() is the injection
 * path. The static presenter method does the same work for a caller that already holds a
 * presenter, and create only wraps the two constructor arguments.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.di;

import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenContract;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleInputScreenModule_PresenterFactory implements Factory<SingleInputScreenContract.Presenter> {
  private final SingleInputScreenModule module;

  private final Provider<SingleInputScreenPresenter> presenterProvider;

  public SingleInputScreenModule_PresenterFactory(SingleInputScreenModule module,
      Provider<SingleInputScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SingleInputScreenContract.Presenter get() {
    // The provider is asked first, then the module method runs, on every call, so any reuse
    // depends on the provider's scope, not on this factory.
    return presenter(module, presenterProvider.get());
  }

  public static SingleInputScreenModule_PresenterFactory create(SingleInputScreenModule module,
      Provider<SingleInputScreenPresenter> presenterProvider) {
    return new SingleInputScreenModule_PresenterFactory(module, presenterProvider);
  }

  public static SingleInputScreenContract.Presenter presenter(SingleInputScreenModule module,
      SingleInputScreenPresenter presenter) {
    // A null result from module.presenter is rejected here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
