/*
 * Supplies WebViewPresenter instances without any dependencies. create always returns one shared
 * factory object, while get and newInstance build a new presenter on every call.
 */
package com.welvenor.reinvent24sata.web.view;

import dagger.internal.Factory;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private static final WebViewPresenter_Factory INSTANCE = new WebViewPresenter_Factory();

  @Override
  public WebViewPresenter get() {
    return new WebViewPresenter();
  }

  public static WebViewPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link WebViewPresenter#WebViewPresenter()}. */
  public static WebViewPresenter newInstance() {
    return new WebViewPresenter();
  }
}
