/*
 * Builds WebViewBundleMapper instances around a Dictionary. get asks the provider for a dictionary
 * on every call, while newInstance takes one directly.
 */
package com.welvenor.reinvent24sata.web.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewBundleMapper_Factory implements Factory<WebViewBundleMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public WebViewBundleMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public WebViewBundleMapper get() {
    return new WebViewBundleMapper(dictionaryProvider.get());
  }

  public static WebViewBundleMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    // Only wraps the provider; nothing is cached, so each factory reads its provider afresh.
    return new WebViewBundleMapper_Factory(dictionaryProvider);
  }

  /** Proxies {@link WebViewBundleMapper#WebViewBundleMapper(Dictionary)}. */
  public static WebViewBundleMapper newInstance(Dictionary dictionary) {
    return new WebViewBundleMapper(dictionary);
  }
}
