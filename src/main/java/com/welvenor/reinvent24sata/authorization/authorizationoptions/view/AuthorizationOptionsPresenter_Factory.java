/*
 * Creates AuthorizationOptionsPresenter instances from three collaborators: a view-model factory,
 * a success-message mapper and an error-message mapper. get() resolves all three providers and
 * passes them to newInstance, which calls the constructor, so every call yields a new presenter.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view;

import com.welvenor.reinvent24sata.authorization.authorizationoptions.mappers.AuthorizationOptionsViewModelFactory;
import com.welvenor.reinvent24sata.authorization.login.mappers.SuccessLoginMessageViewModelMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ErrorMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationOptionsPresenter_Factory implements Factory<AuthorizationOptionsPresenter> {
  // Provides the AuthorizationOptionsViewModelFactory, which its own factory builds from a
  // Dictionary.
  private final Provider<AuthorizationOptionsViewModelFactory> factoryProvider;

  private final Provider<SuccessLoginMessageViewModelMapper> successMessageMapperProvider;

  // This mapper type comes from the commentlist package, while the success mapper comes from the
  // login package. Both are taken as they are, with no local wrapper.
  private final Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider;

  public AuthorizationOptionsPresenter_Factory(
      Provider<AuthorizationOptionsViewModelFactory> factoryProvider,
      Provider<SuccessLoginMessageViewModelMapper> successMessageMapperProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.successMessageMapperProvider = successMessageMapperProvider;
    this.errorMessageViewModelMapperProvider = errorMessageViewModelMapperProvider;
  }

  @Override
  public AuthorizationOptionsPresenter get() {
    return newInstance(factoryProvider.get(), successMessageMapperProvider.get(), errorMessageViewModelMapperProvider.get());
  }

  public static AuthorizationOptionsPresenter_Factory create(
      Provider<AuthorizationOptionsViewModelFactory> factoryProvider,
      Provider<SuccessLoginMessageViewModelMapper> successMessageMapperProvider,
      Provider<ErrorMessageViewModelMapper> errorMessageViewModelMapperProvider) {
    return new AuthorizationOptionsPresenter_Factory(factoryProvider, successMessageMapperProvider, errorMessageViewModelMapperProvider);
  }

  // Parameter order is view-model factory, success mapper, then error mapper, and it must match
  // the presenter constructor this forwards to.
  public static AuthorizationOptionsPresenter newInstance(AuthorizationOptionsViewModelFactory factory,
      SuccessLoginMessageViewModelMapper successMessageMapper,
      ErrorMessageViewModelMapper errorMessageViewModelMapper) {
    return new AuthorizationOptionsPresenter(factory, successMessageMapper, errorMessageViewModelMapper);
  }
}
