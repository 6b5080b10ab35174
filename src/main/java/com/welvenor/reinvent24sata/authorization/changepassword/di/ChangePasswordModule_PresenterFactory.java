/*
 * Binds the change-password Presenter contract for Dagger by taking a concrete
 * ChangePasswordPresenter from its provider and handing it to the module's presenter method, whose
 * return value is what callers receive. A new concrete instance is requested on every get call
 * unless the supplied provider caches.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.di;

import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordContract;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_PresenterFactory implements Factory<ChangePasswordContract.Presenter> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordModule_PresenterFactory(ChangePasswordModule module,
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static ChangePasswordModule_PresenterFactory create(ChangePasswordModule module,
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordModule_PresenterFactory(module, presenterProvider);
  }

  public static ChangePasswordContract.Presenter presenter(ChangePasswordModule module,
      ChangePasswordPresenter presenter) {
    // A null from module.presenter fails here with a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(module.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
