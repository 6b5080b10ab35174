/*
 * Fills the coordinator and dictionary fields of an existing FeedbackFragment. injectMembers
 * resolves the coordinator provider first and the dictionary provider second, and writes each
 * value through a static helper. The helpers assign the fields directly, so those fields must be
 * visible from this package.
 */
package com.welvenor.reinvent24sata.settings.feedback.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public FeedbackFragment_MembersInjector(
      Provider<FeedbackContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new FeedbackFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  /**
   * The value is stored as given, so passing null leaves the fragment with a null coordinator.
   */
  public static void injectCoordinator(FeedbackFragment instance,
      FeedbackContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(FeedbackFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
