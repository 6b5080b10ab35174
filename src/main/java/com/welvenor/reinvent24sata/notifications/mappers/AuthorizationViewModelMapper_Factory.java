/*
 * Creates AuthorizationViewModelMapper objects that depend only on a Dictionary. Each get resolves
 * the dictionary from its provider and passes it to newInstance, which calls the mapper
 * constructor.
 */
package com.welvenor.reinvent24sata.notifications.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationViewModelMapper_Factory implements Factory<AuthorizationViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public AuthorizationViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public AuthorizationViewModelMapper get() {
    return newInstance(dictionaryProvider.get());
  }

  // Each call wraps the given provider in a new factory. Nothing is resolved until get runs.
  public static AuthorizationViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new AuthorizationViewModelMapper_Factory(dictionaryProvider);
  }

  public static AuthorizationViewModelMapper newInstance(Dictionary dictionary) {
    return new AuthorizationViewModelMapper(dictionary);
  }
}
