/*
 * Builds WebViewCoordinator instances in two steps. The presenter and tracker go to the
 * constructor, and then the UI context is assigned through the injector of the AbsCoordinator base
 * type. get performs both steps, while newInstance only constructs and leaves the UI context to be
 * set separately.
 */
package com.welvenor.reinvent24sata.web.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewCoordinator_Factory implements Factory<WebViewCoordinator> {
  private final Provider<WebViewContract.Presenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  public WebViewCoordinator_Factory(Provider<WebViewContract.Presenter> presenterProvider,
      Provider<Tracker> trackerProvider, Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public WebViewCoordinator get() {
    WebViewCoordinator instance = new WebViewCoordinator(presenterProvider.get(), trackerProvider.get());
    // The UI context is a base-type field, so it can only be set once the instance exists.
    // WebViewCoordinator_MembersInjector sets it through this same call.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static WebViewCoordinator_Factory create(
      Provider<WebViewContract.Presenter> presenterProvider, Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new WebViewCoordinator_Factory(presenterProvider, trackerProvider, uiContextProvider);
  }

  /** Proxies {@link WebViewCoordinator#WebViewCoordinator(WebViewContract.Presenter, Tracker)}. */
  public static WebViewCoordinator newInstance(WebViewContract.Presenter presenter, Tracker tracker) {
    return new WebViewCoordinator(presenter, tracker);
  }
}
