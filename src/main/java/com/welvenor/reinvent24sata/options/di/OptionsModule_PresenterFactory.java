/*
 * Supplies the Options presenter contract. get() resolves the concrete OptionsPresenter and hands
 * it to the module's presenter() method, whose return value becomes the binding after a null
 * check.
 */
package com.welvenor.reinvent24sata.options.di;

import com.welvenor.reinvent24sata.options.view.OptionsContract;
import com.welvenor.reinvent24sata.options.view.OptionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionsModule_PresenterFactory implements Factory<OptionsContract.Presenter> {
  /**
   * Needed because presenter() is called on this module instance.
   */
  private final OptionsModule module;

  private final Provider<OptionsPresenter> presenterProvider;

  public OptionsModule_PresenterFactory(OptionsModule module,
      Provider<OptionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OptionsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static OptionsModule_PresenterFactory create(OptionsModule module,
      Provider<OptionsPresenter> presenterProvider) {
    return new OptionsModule_PresenterFactory(module, presenterProvider);
  }

  public static OptionsContract.Presenter presenter(OptionsModule instance,
      OptionsPresenter presenter) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
