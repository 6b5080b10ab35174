/*
 * Builds UserLoginPresenter from four mappers: an input field error label mapper, a login view
 * model mapper, a success message mapper and an error message view model mapper. Two of these come
 * from factories in the login mappers package, each needing a Dictionary. The built presenter is
 * what UserLoginModule_PresenterFactory turns into the Presenter contract that
 * UserLoginCoordinator receives. Each mapper is resolved from its provider only when get runs.
 */
package com.welvenor.reinvent24sata.authorization.login.view;

import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.authorization.login.mappers.LoginViewModelMapper;
import com.welvenor.reinvent24sata.authorization.login.mappers.SuccessLoginMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginPresenter_Factory implements Factory<UserLoginPresenter> {
  /**
   * InputFieldErrorLabelMapper comes from the shared authorization package, not the login mappers.
   */
  private final Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider;

  /**
   * Produced by LoginViewModelMapper_Factory, which needs a Dictionary.
   */
  private final Provider<LoginViewModelMapper> loginViewModelMapperProvider;

  /**
   * Produced by SuccessLoginMessageViewModelMapper_Factory from a Dictionary and an
   * AppMessageViewModelMapper.
   */
  private final Provider<SuccessLoginMessageViewModelMapper> successMessageMapperProvider;

  /**
   * ErrorMessageViewModelMapper is taken from the comment list mappers package.
   */
  private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

  public UserLoginPresenter_Factory(Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<LoginViewModelMapper> loginViewModelMapperProvider,
      Provider<SuccessLoginMessageViewModelMapper> successMessageMapperProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider) {
    this.errorLabelMapperProvider = errorLabelMapperProvider;
    this.loginViewModelMapperProvider = loginViewModelMapperProvider;
    this.successMessageMapperProvider = successMessageMapperProvider;
    this.errorMessageViewModelMapperProvider = errorMessageViewModelMapperProvider;
  }

  @Override
  public UserLoginPresenter get() {
    // Providers are queried in constructor order, error label, view model, success message, error
    // message, and a new presenter is built each call.
    return newInstance(errorLabelMapperProvider.get(), loginViewModelMapperProvider.get(), successMessageMapperProvider.get(), errorMessageViewModelMapperProvider.get());
  }

  public static UserLoginPresenter_Factory create(
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<LoginViewModelMapper> loginViewModelMapperProvider,
      Provider<SuccessLoginMessageViewModelMapper> successMessageMapperProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider) {
    return new UserLoginPresenter_Factory(errorLabelMapperProvider, loginViewModelMapperProvider, successMessageMapperProvider, errorMessageViewModelMapperProvider);
  }

  public static UserLoginPresenter newInstance(InputFieldErrorLabelMapper errorLabelMapper,
      LoginViewModelMapper loginViewModelMapper,
      SuccessLoginMessageViewModelMapper successMessageMapper,
      ErrorMessageViewModelMapper errorMessageViewModelMapper) {
    // Creates a presenter from ready mappers; the four arguments must keep this order, since two
    // mapper parameters are of view model mapper types and a swap would fail to compile only if
    // the types differ.
    return new UserLoginPresenter(errorLabelMapper, loginViewModelMapper, successMessageMapper, errorMessageViewModelMapper);
  }
}
