/*
 * Fills the coordinator and dictionary fields of a NotificationSettingsFragment that already
 * exists. injectMembers fetches one value from each provider, coordinator first, and hands them to
 * the static setters. Those setters assign the fields directly, so the fields must stay visible
 * from this package.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.view;

import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<NotificationSettingsContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<NotificationSettingsContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<NotificationSettingsContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new NotificationSettingsFragment_MembersInjector(coordinatorProvider, dictionaryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // The coordinator is typed by the contract interface, so whichever binding supplies
    // NotificationSettingsContract.Coordinator decides the concrete class the fragment talks to.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
  }

  public static void injectCoordinator(NotificationSettingsFragment instance,
      NotificationSettingsContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(NotificationSettingsFragment instance,
      Dictionary dictionary) {
    instance.dictionary = dictionary;
  }
}
