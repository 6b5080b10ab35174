/*
 * Fills the coordinator and dictionary fields of a UserLoginFragment that already exists, taking
 * each value from its provider. The coordinator is requested as the contract type produced by
 * UserLoginModule_CoordinatorFactory. The fields are assigned directly, so UserLoginFragment must
 * keep them accessible from this package.
 */
package com.welvenor.reinvent24sata.authorization.login.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginFragment_MembersInjector implements MembersInjector<UserLoginFragment> {
  private final Provider<UserLoginContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public UserLoginFragment_MembersInjector(
      Provider<UserLoginContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<UserLoginFragment> create(
      Provider<UserLoginContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new UserLoginFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(UserLoginFragment instance) {
    // The coordinator is set before the dictionary; both providers are queried on every injection.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  public static void injectCoordinator(UserLoginFragment instance,
      UserLoginContract.Coordinator coordinator) {
    // Assigns the field directly; the fragment has no say in this beyond declaring the field.
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(UserLoginFragment instance, Dictionary dictionary) {
    // Sets the Dictionary the fragment reads; it can also be called alone to supply one by hand.
    instance.dictionary = dictionary;
  }
}
