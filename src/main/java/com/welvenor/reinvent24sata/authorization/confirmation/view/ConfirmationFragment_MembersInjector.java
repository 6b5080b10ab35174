/*
 * Sets the coordinator and dictionary fields on a ConfirmationFragment after it has been created.
 * injectMembers reads both providers and assigns the coordinator first, then the dictionary; each
 * static helper performs exactly one assignment and can be used on its own.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<ConfirmationContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public ConfirmationFragment_MembersInjector(Provider<ConfirmationContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<ConfirmationContract.Coordinator> coordinatorProvider, Provider<Dictionary> dictionaryProvider) {
    return new ConfirmationFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  public static void injectCoordinator(ConfirmationFragment instance, ConfirmationContract.Coordinator coordinator) {
    // Writes straight to the field, so the field must be accessible from this package; a null
    // argument is stored as is.
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(ConfirmationFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
