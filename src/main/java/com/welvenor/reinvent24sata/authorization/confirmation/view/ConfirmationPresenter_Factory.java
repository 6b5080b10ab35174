/*
 * Builds a ConfirmationPresenter from a ConfirmationViewModelFactory: get() obtains the view-model
 * factory from its provider on each call and passes it to newInstance, the one place in this class
 * where the presenter constructor is invoked.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view;

import com.welvenor.reinvent24sata.authorization.confirmation.mappers.ConfirmationViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationPresenter_Factory implements Factory<ConfirmationPresenter> {
  private final Provider<ConfirmationViewModelFactory> confirmationFactoryProvider;

  public ConfirmationPresenter_Factory(
      Provider<ConfirmationViewModelFactory> confirmationFactoryProvider) {
    this.confirmationFactoryProvider = confirmationFactoryProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    // ConfirmationModule_PresenterFactory accepts a provider of this concrete type and exposes its
    // result as the Presenter contract.
    return newInstance(confirmationFactoryProvider.get());
  }

  public static ConfirmationPresenter_Factory create(
      Provider<ConfirmationViewModelFactory> confirmationFactoryProvider) {
    return new ConfirmationPresenter_Factory(confirmationFactoryProvider);
  }

  public static ConfirmationPresenter newInstance(
      ConfirmationViewModelFactory confirmationFactory) {
    return new ConfirmationPresenter(confirmationFactory);
  }
}
