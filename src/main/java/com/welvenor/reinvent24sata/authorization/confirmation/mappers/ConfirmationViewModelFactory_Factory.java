/*
 * Builds a ConfirmationViewModelFactory from a Dictionary: get() pulls the dictionary from its
 * provider and delegates to newInstance, which can also be called directly with a dictionary
 * already in hand.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModelFactory_Factory implements Factory<ConfirmationViewModelFactory> {
  private final Provider<Dictionary> dictionaryProvider;

  public ConfirmationViewModelFactory_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ConfirmationViewModelFactory get() {
    // The dictionary is fetched here, not in the constructor, so building this factory does not
    // resolve the dictionary yet.
    return newInstance(dictionaryProvider.get());
  }

  public static ConfirmationViewModelFactory_Factory create(
      Provider<Dictionary> dictionaryProvider) {
    return new ConfirmationViewModelFactory_Factory(dictionaryProvider);
  }

  public static ConfirmationViewModelFactory newInstance(Dictionary dictionary) {
    return new ConfirmationViewModelFactory(dictionary);
  }
}
