/*
 * Supplies RegistrationContract.Presenter by handing a RegistrationPresenter from its provider to
 * RegistrationModule.presenter. Preconditions.checkNotNull rejects a null return with a
 * NullPointerException. The static presenter() does the same for a module and presenter passed in
 * directly.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.di;

import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationContract;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_PresenterFactory
    implements Factory<RegistrationContract.Presenter> {
  /**
   * The same module instance is reused, and its presenter method is invoked on every get().
   */
  private final RegistrationModule module;

  private final Provider<RegistrationPresenter> presenterProvider;

  public RegistrationModule_PresenterFactory(
      RegistrationModule module, Provider<RegistrationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegistrationContract.Presenter get() {
    // The provider is resolved before the module method runs, so any failure inside the provider
    // surfaces here first.
    return Preconditions.checkNotNull(
        module.presenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationModule_PresenterFactory create(
      RegistrationModule module, Provider<RegistrationPresenter> presenterProvider) {
    return new RegistrationModule_PresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link RegistrationModule#presenter(RegistrationPresenter)} */
  public static RegistrationContract.Presenter presenter(
      RegistrationModule instance, RegistrationPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
