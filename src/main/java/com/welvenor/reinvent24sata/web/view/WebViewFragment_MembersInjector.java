/*
 * Fills a WebViewFragment's coordinator and dictionary fields from two providers stored at
 * construction. injectMembers sets the coordinator first and then the dictionary, resolving both
 * providers on every call. The coordinator field is typed by the Coordinator contract, so any
 * implementation the provider returns can be assigned.
 */
package com.welvenor.reinvent24sata.web.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<WebViewContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public WebViewFragment_MembersInjector(Provider<WebViewContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<WebViewContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new WebViewFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  /**
   * The static setters let a caller assign values it has already resolved, without using the
   * providers.
   */
  public static void injectCoordinator(WebViewFragment instance,
      WebViewContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(WebViewFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
