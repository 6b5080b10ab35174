/*
 * Builds LoginViewModelMapper objects, each given a Dictionary drawn from the held provider.
 */
package com.welvenor.reinvent24sata.authorization.login.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelMapper_Factory implements Factory<LoginViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public LoginViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public LoginViewModelMapper get() {
    // The Dictionary is fetched at each get, not when the factory is built, so the provider is
    // consulted only when a mapper is needed.
    return newInstance(dictionaryProvider.get());
  }

  public static LoginViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new LoginViewModelMapper_Factory(dictionaryProvider);
  }

  public static LoginViewModelMapper newInstance(Dictionary dictionary) {
    return new LoginViewModelMapper(dictionary);
  }
}
