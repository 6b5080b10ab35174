/*
 * Completes an already constructed ProfileFragment by writing its five dependencies into its
 * fields. The fields are coordinator, dictionary, tracker, user session manager and profile
 * service. injectMembers resolves every provider once per call and passes each value to a static
 * helper that assigns the field directly. Because the fields are written rather than passed to a
 * constructor, the fragment has none of them until injectMembers runs, and code in the fragment
 * must not use them before then.
 */
package com.welvenor.reinvent24sata.profile.view;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "NullableProblems",
  "QualifierWithTypeArguments",
  "RawTypeCanBeGeneric",
  "DiamondOperatorNonArgExplicitType",
  "deprecation",
  "unchecked",
  "cast",
  "RedundantSuppression",
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Typed to the ProfileContract.Coordinator interface, so the fragment receives whatever
  // implementation the provider binds, not necessarily ProfileCoordinator.
  private final Provider<ProfileContract.Coordinator> coordinatorProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  // Stores the five providers without calling them. Resolution waits for injectMembers.
  public ProfileFragment_MembersInjector(Provider<ProfileContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider, Provider<Tracker> trackerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.trackerProvider = trackerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileContract.Coordinator> coordinatorProvider,
      Provider<Dictionary> dictionaryProvider, Provider<Tracker> trackerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ProfileFragment_MembersInjector(coordinatorProvider, dictionaryProvider, trackerProvider, userSessionManagerProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are filled in declaration order, coordinator first. If a provider throws partway, the
    // fields already assigned keep their values and the later ones stay unset.
    injectCoordinator(instance, coordinatorProvider.get());
    injectDictionary(instance, dictionaryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectUserSessionManager(instance, userSessionManagerProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  // Each static injector assigns one field directly. That means the field must be accessible from
  // this package, and callers may also use these helpers to replace a single dependency, as tests
  // might.
  public static void injectCoordinator(ProfileFragment instance,
      ProfileContract.Coordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDictionary(ProfileFragment instance, Dictionary dictionary) {
    instance.dictionary = dictionary;
  }

  public static void injectTracker(ProfileFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUserSessionManager(ProfileFragment instance,
      UserSessionManager userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }

  public static void injectProfileService(ProfileFragment instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }
}
