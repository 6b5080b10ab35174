/*
 * Fills a RegistrationFragment's coordinator and dictionary fields after the fragment exists,
 * because those fields are assigned directly rather than passed to a constructor. injectMembers
 * reads each provider once per call and hands the values to two static setters. Those setters can
 * also be called on their own.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public RegistrationFragment_MembersInjector(
      Provider<RegistrationContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new RegistrationFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Both providers are read on every call, so the fragment receives whatever values they hold at
    // injection time.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  public static void injectCoordinator(RegistrationFragment instance,
      RegistrationContract.Coordinator coordinator) {
    // Writes the field directly, so the field must stay non-private and the fragment must stay in
    // this class's package.
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(RegistrationFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
