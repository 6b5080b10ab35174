/*
 * Injects ChangePasswordFragment's coordinator and dictionary fields after the fragment exists, by
 * writing them directly. The coordinator is requested as the Coordinator contract, so whatever is
 * bound for that contract decides which object the fragment drives. injectMembers sets the
 * coordinator first, then the dictionary; the static setters let callers fill one field alone.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new ChangePasswordFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  public static void injectCoordinator(ChangePasswordFragment instance,
      ChangePasswordContract.Coordinator coordinator) {
    // Direct field assignment requires coordinator to be non-private and visible from this
    // package.
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(ChangePasswordFragment instance, Dictionary dictionary) {
    // Overwrites any earlier value; no null check is made here.
    instance.dictionary = dictionary;
  }
}
