/*
 * Creates RegistrationPresenter objects for Dagger from three mappers: the registration view model
 * mapper, an input field error label mapper and a WebView bundle mapper. The factory keeps only
 * the three providers, and get() resolves them in that order. newInstance passes them straight to
 * the presenter constructor, so the argument order here must match the constructor's parameter
 * order.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view;

import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper;
import com.welvenor.reinvent24sata.authorization.userregistration.mappers.RegistrationViewModelMapper;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<RegistrationViewModelMapper> registrationViewModelMapperProvider;

  private final Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider;

  private final Provider<WebViewBundleMapper> webViewBundleMapperProvider;

  public RegistrationPresenter_Factory(
      Provider<RegistrationViewModelMapper> registrationViewModelMapperProvider,
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<WebViewBundleMapper> webViewBundleMapperProvider) {
    this.registrationViewModelMapperProvider = registrationViewModelMapperProvider;
    this.errorLabelMapperProvider = errorLabelMapperProvider;
    this.webViewBundleMapperProvider = webViewBundleMapperProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Each call builds a new presenter. Whether the mappers it receives are shared between
    // presenters depends on how their providers are scoped.
    return newInstance(registrationViewModelMapperProvider.get(), errorLabelMapperProvider.get(), webViewBundleMapperProvider.get());
  }

  public static RegistrationPresenter_Factory create(
      Provider<RegistrationViewModelMapper> registrationViewModelMapperProvider,
      Provider<InputFieldErrorLabelMapper> errorLabelMapperProvider,
      Provider<WebViewBundleMapper> webViewBundleMapperProvider) {
    return new RegistrationPresenter_Factory(registrationViewModelMapperProvider, errorLabelMapperProvider, webViewBundleMapperProvider);
  }

  /**
   * Takes mappers that are already resolved, so it can build a presenter without going through any
   * provider.
   */
  public static RegistrationPresenter newInstance(
      RegistrationViewModelMapper registrationViewModelMapper,
      InputFieldErrorLabelMapper errorLabelMapper, WebViewBundleMapper webViewBundleMapper) {
    return new RegistrationPresenter(registrationViewModelMapper, errorLabelMapper, webViewBundleMapper);
  }
}
