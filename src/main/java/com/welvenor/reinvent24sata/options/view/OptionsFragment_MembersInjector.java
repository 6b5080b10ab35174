/*
 * Injects four fields into an OptionsFragment: its coordinator, a Dictionary, a Tracker and a
 * UserSessionManager. injectMembers resolves each provider and assigns the value through a static
 * helper, in a fixed order: coordinator, dictionary, tracker, then session manager. The static
 * inject methods are public, so the same assignments can be made with values the caller already
 * holds. They write the fragment's fields directly, so those fields must be visible to this
 * package.
 */
package com.welvenor.reinvent24sata.options.view;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionsFragment_MembersInjector implements MembersInjector<OptionsFragment> {
  /**
   * Typed as the Coordinator interface, so the binding for OptionsContract.Coordinator decides
   * which implementation the fragment receives.
   */
  private final Provider<OptionsContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public OptionsFragment_MembersInjector(Provider<OptionsContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider, Provider<Tracker> trackerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.trackerProvider = trackerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  public static MembersInjector<OptionsFragment> create(
      Provider<OptionsContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider, Provider<Tracker> trackerProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new OptionsFragment_MembersInjector(coordinatorProvider, dictionaryProvider, trackerProvider, userSessionManagerProvider);
  }

  @Override
  public void injectMembers(OptionsFragment instance) {
    // Each provider is queried once per call. Injecting the same fragment twice replaces all four
    // fields with whatever the providers return the second time.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectUserSessionManager(instance, userSessionManagerProvider.get());
  }

  public static void injectCoordinator(OptionsFragment instance,
      OptionsContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(OptionsFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectTracker(OptionsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUserSessionManager(OptionsFragment instance,
      UserSessionManager userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }
}
