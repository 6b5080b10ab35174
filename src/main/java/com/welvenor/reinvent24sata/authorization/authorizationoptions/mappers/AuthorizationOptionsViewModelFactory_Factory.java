/*
 * Creates AuthorizationOptionsViewModelFactory objects, each built with a Dictionary that get()
 * fetches from dictionaryProvider at call time. The static create method wraps a provider in a new
 * factory, while newInstance builds one directly from a Dictionary already resolved.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationOptionsViewModelFactory_Factory implements Factory<AuthorizationOptionsViewModelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public AuthorizationOptionsViewModelFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public AuthorizationOptionsViewModelFactory get() {
    // A fresh view-model factory is constructed on every call. Only the Dictionary may be shared,
    // depending on how its provider is scoped.
    return newInstance(dictionaryProvider.get());
  }

  public static AuthorizationOptionsViewModelFactory_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new AuthorizationOptionsViewModelFactory_Factory(dictionaryProvider);
  }

  public static AuthorizationOptionsViewModelFactory newInstance(Dictionary dictionary) {
    return new AuthorizationOptionsViewModelFactory(dictionary);
  }
}
