/*
 * Injects four fields into a NotificationsFragment that already exists: a dictionary, a view-model
 * factory, a notifications coordinator and a tracker. injectMembers() takes one value from each
 * provider and assigns the fields in that order. Each static inject method sets one field alone,
 * so a field can be filled without the others. Every assignment writes the field directly, so
 * those fields must stay visible from this package.
 */
package com.welvenor.reinvent24sata.notifications.view;

import androidx.lifecycle.ViewModelProvider;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationsCoordinator> coordinatorProvider;

  private final Provider<Tracker> trackerProvider;

  public NotificationsFragment_MembersInjector(Provider<Dictionary> dictionaryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationsCoordinator> coordinatorProvider,
      Provider<Tracker> trackerProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<Dictionary> dictionaryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NotificationsCoordinator> coordinatorProvider, Provider<Tracker> trackerProvider) {
    return new NotificationsFragment_MembersInjector(dictionaryProvider, viewModelFactoryProvider, coordinatorProvider, trackerProvider);
  }

  /**
   * Overwrites all four fields on every call, so injecting the same fragment twice replaces
   * earlier values; until this runs, the fields keep their defaults.
   */
  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Each provider is asked once per call, so the fragment gets whatever instance the provider
    // returns at that moment, whether new or shared.
    injectDictionary(instance, dictionaryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Direct field assignment with no null check, so a null dictionary passed here is stored as is.
   */
  public static void injectDictionary(NotificationsFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectViewModelFactory(NotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Receives the concrete NotificationsCoordinator type, which NotificationsCoordinator_Factory
   * can supply.
   */
  public static void injectCoordinator(NotificationsFragment instance,
      NotificationsCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectTracker(NotificationsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
