/*
 * Supplies the web view screen's Presenter contract by passing a concrete WebViewPresenter through
 * the module's presenter method. get resolves the concrete presenter from its provider on each
 * call, then delegates to the static presenter method.
 */
package com.welvenor.reinvent24sata.web.di;

import com.welvenor.reinvent24sata.web.view.WebViewContract;
import com.welvenor.reinvent24sata.web.view.WebViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_PresenterFactory implements Factory<WebViewContract.Presenter> {
  private final WebViewModule module;

  private final Provider<WebViewPresenter> presenterProvider;

  public WebViewModule_PresenterFactory(WebViewModule module,
      Provider<WebViewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebViewContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static WebViewModule_PresenterFactory create(WebViewModule module,
      Provider<WebViewPresenter> presenterProvider) {
    return new WebViewModule_PresenterFactory(module, presenterProvider);
  }

  public static WebViewContract.Presenter presenter(WebViewModule module,
      WebViewPresenter presenter) {
    // A null result from the module method raises a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
