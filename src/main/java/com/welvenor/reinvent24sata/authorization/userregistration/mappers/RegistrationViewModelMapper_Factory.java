/*
 * Builds RegistrationViewModelMapper instances for Dagger. On each get() call it pulls a
 * Dictionary from its provider and passes it to the mapper's constructor through newInstance.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModelMapper_Factory implements Factory<RegistrationViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public RegistrationViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public RegistrationViewModelMapper get() {
    // The Dictionary is looked up again on every call. Whether mappers share one Dictionary
    // depends on how that provider is scoped.
    return newInstance(dictionaryProvider.get());
  }

  public static RegistrationViewModelMapper_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new RegistrationViewModelMapper_Factory(dictionaryProvider);
  }

  public static RegistrationViewModelMapper newInstance(Dictionary dictionary) {
    return new RegistrationViewModelMapper(dictionary);
  }
}
