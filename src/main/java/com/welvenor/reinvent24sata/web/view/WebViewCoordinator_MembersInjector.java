/*
 * Assigns the UI context of an existing WebViewCoordinator through the base coordinator's
 * injector, reading the provider anew on each injectMembers call.
 */
package com.welvenor.reinvent24sata.web.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewCoordinator_MembersInjector implements MembersInjector<WebViewCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public WebViewCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<WebViewCoordinator> create(Provider<UiContext> uiContextProvider) {
    return new WebViewCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(WebViewCoordinator instance) {
    // This matches the step WebViewCoordinator_Factory.get runs right after construction.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
