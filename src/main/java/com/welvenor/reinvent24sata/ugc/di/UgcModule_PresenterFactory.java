/*
 * Resolves the UgcContract.Presenter binding: each get() takes a UgcPresenter from its provider
 * and passes it through UgcModule.presenter, whose result is returned. A null result from the
 * module throws a NullPointerException with the fixed message.
 */
package com.welvenor.reinvent24sata.ugc.di;

import com.welvenor.reinvent24sata.ugc.view.news.UgcContract;
import com.welvenor.reinvent24sata.ugc.view.news.UgcPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UgcModule_PresenterFactory implements Factory<UgcContract.Presenter> {
  private final UgcModule module;

  private final Provider<UgcPresenter> presenterProvider;

  public UgcModule_PresenterFactory(UgcModule module, Provider<UgcPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UgcContract.Presenter get() {
    // The provider is asked again on every call, so any reuse of one presenter comes from how that
    // provider is set up, not from this factory.
    return presenter(module, presenterProvider.get());
  }

  public static UgcModule_PresenterFactory create(
      UgcModule module, Provider<UgcPresenter> presenterProvider) {
    return new UgcModule_PresenterFactory(module, presenterProvider);
  }

  public static UgcContract.Presenter presenter(UgcModule instance, UgcPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
