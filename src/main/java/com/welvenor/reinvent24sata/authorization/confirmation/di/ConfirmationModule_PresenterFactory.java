/*
 * Supplies the confirmation screen's Presenter contract: each get() asks the ConfirmationPresenter
 * provider for an instance and hands it to the module's presenter method, whose result becomes the
 * bound interface value. Whether that instance is shared or new depends on how the provider passed
 * to create is scoped.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.di;

import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationContract;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_PresenterFactory implements Factory<ConfirmationContract.Presenter> {
  private final ConfirmationModule module;

  private final Provider<ConfirmationPresenter> presenterProvider;

  public ConfirmationModule_PresenterFactory(ConfirmationModule module,
      Provider<ConfirmationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmationContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static ConfirmationModule_PresenterFactory create(ConfirmationModule module,
      Provider<ConfirmationPresenter> presenterProvider) {
    return new ConfirmationModule_PresenterFactory(module, presenterProvider);
  }

  public static ConfirmationContract.Presenter presenter(ConfirmationModule instance,
      ConfirmationPresenter handler) {
    // A null result from the module method becomes a NullPointerException here, so get() returns a
    // non-null presenter or throws.
    return Preconditions.checkNotNull(instance.presenter(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
