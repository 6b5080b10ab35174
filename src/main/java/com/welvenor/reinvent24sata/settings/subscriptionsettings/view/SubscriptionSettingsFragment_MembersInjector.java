/*
 * Populates the coordinator and dictionary fields of an existing SubscriptionSettingsFragment.
 * injectMembers reads one value from each stored provider and assigns it through the static inject
 * methods, which write the fragment's fields directly, so those fields must be reachable from this
 * package rather than private.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionSettingsFragment_MembersInjector implements MembersInjector<SubscriptionSettingsFragment> {
  private final Provider<SubscriptionSettingsContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public SubscriptionSettingsFragment_MembersInjector(
      Provider<SubscriptionSettingsContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<SubscriptionSettingsFragment> create(
      Provider<SubscriptionSettingsContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new SubscriptionSettingsFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(SubscriptionSettingsFragment instance) {
    // The coordinator is assigned before the dictionary and the two are set independently, so a
    // failing dictionary provider leaves the coordinator already assigned.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  /**
   * Overwrites any earlier value without checks; null is stored as given.
   */
  public static void injectCoordinator(SubscriptionSettingsFragment instance,
      SubscriptionSettingsContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(SubscriptionSettingsFragment instance,
      Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
