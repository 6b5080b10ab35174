/*
 * Builds ChangPasswordViewModelMapper instances from a Dictionary provider; get asks the provider
 * for a dictionary each time and constructs a new mapper with it, while newInstance does the same
 * from an already resolved dictionary.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangPasswordViewModelMapper_Factory implements Factory<ChangPasswordViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public ChangPasswordViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ChangPasswordViewModelMapper get() {
    // No caching here: every call yields a separate mapper object.
    return new ChangPasswordViewModelMapper(dictionaryProvider.get());
  }

  public static ChangPasswordViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new ChangPasswordViewModelMapper_Factory(dictionaryProvider);
  }

  public static ChangPasswordViewModelMapper newInstance(Dictionary dictionary) {
    return new ChangPasswordViewModelMapper(dictionary);
  }
}
