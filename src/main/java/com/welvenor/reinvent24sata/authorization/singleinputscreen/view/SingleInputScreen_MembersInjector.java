/*
 * Fills the coordinator and dictionary fields of an existing SingleInputScreen by assigning them
 * directly. Those fields therefore have to be visible to this class in the same package.
 * injectMembers resolves both providers and writes the coordinator before the dictionary.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleInputScreen_MembersInjector implements MembersInjector<SingleInputScreen> {
  private final Provider<SingleInputScreenContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public SingleInputScreen_MembersInjector(
      Provider<SingleInputScreenContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<SingleInputScreen> create(
      Provider<SingleInputScreenContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new SingleInputScreen_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(SingleInputScreen instance) {
    // Each call takes new values from both providers, so a second injection overwrites the first
    // pair.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  public static void injectCoordinator(
      SingleInputScreen instance, SingleInputScreenContract.Coordinator coordinator) {
    // The assignment has no null check, so a null coordinator from the caller is stored as is.
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(SingleInputScreen instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
