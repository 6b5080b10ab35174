/*
 * Builds ChangePasswordPresenter from three mappers, resolving each from its provider on every get
 * call and passing them to the constructor in a fixed order. newInstance takes already resolved
 * mappers and performs only the construction. The concrete presenter built here is the type
 * ChangePasswordModule_PresenterFactory takes before binding it to the Presenter contract, and the
 * AppMessageViewModelMapper comes from the settings subscription package rather than this
 * feature's mappers.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view;

import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.authorization.changepassword.mappers.ChangPasswordViewModelMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangPasswordViewModelMapper> changPasswordViewModelMapperProvider;

  private final Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider;

  private final Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangPasswordViewModelMapper> changPasswordViewModelMapperProvider,
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    this.changPasswordViewModelMapperProvider = changPasswordViewModelMapperProvider;
    this.errorLabelMapperProvider = errorLabelMapperProvider;
    this.appMessageViewModelMapperProvider = appMessageViewModelMapperProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The view-model mapper, the error-label mapper and the app-message mapper must line up with
    // the constructor's parameters in this order; because all three types differ, a mismatch would
    // not compile.
    return newInstance(changPasswordViewModelMapperProvider.get(), errorLabelMapperProvider.get(), appMessageViewModelMapperProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangPasswordViewModelMapper> changPasswordViewModelMapperProvider,
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<AppMessageViewModelMapper> appMessageViewModelMapperProvider) {
    return new ChangePasswordPresenter_Factory(changPasswordViewModelMapperProvider, errorLabelMapperProvider, appMessageViewModelMapperProvider);
  }

  public static ChangePasswordPresenter newInstance(
      ChangPasswordViewModelMapper changPasswordViewModelMapper,
      InputFieldErrorLabelMapper errorLabelMapper,
      AppMessageViewModelMapper appMessageViewModelMapper) {
    return new ChangePasswordPresenter(changPasswordViewModelMapper, errorLabelMapper, appMessageViewModelMapper);
  }
}
