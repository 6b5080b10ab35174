/*
 * Builds ProfileCoordinator objects for dependency injection through Dagger's Factory interface.
 * It holds one javax.inject Provider per dependency. Each get() call pulls a value from every
 * provider, constructs the coordinator through newInstance with ten of them, and then sets the
 * UiContext through AbsCoordinator_MembersInjector. Construction has to come before that last
 * step, because the UiContext is written onto the finished object rather than passed to the
 * constructor.
 */
package com.welvenor.reinvent24sata.profile.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations;
import com.welvenor.reinvent24sata.profile.usecase.ChangeAvatar;
import com.welvenor.reinvent24sata.profile.usecase.ChangeForecastLocation;
import com.welvenor.reinvent24sata.profile.usecase.GetBlockedUsers;
import com.welvenor.reinvent24sata.profile.usecase.LogoutUser;
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile;
import com.welvenor.reinvent24sata.profile.usecase.UnblockUser;
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo;

import dagger.internal.Factory;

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
public final class ProfileCoordinator_Factory implements Factory<ProfileCoordinator> {
  // Providers are only stored here and resolved inside get(). So whether two coordinators share a
  // presenter, or any other dependency, depends on how each Provider is scoped, not on this class.
  private final Provider<ProfileContract.Presenter> presenterProvider;

  private final Provider<SyncUserProfile> syncUserProfileProvider;

  private final Provider<GetBlockedUsers> getBlockedUsersProvider;

  private final Provider<UnblockUser> unblockUserProvider;

  private final Provider<ChangeAvatar> changeAvatarProvider;

  private final Provider<ChangeForecastLocation> changeForecastLocationProvider;

  private final Provider<ShowWeatherLocations> showWeatherLocationsProvider;

  private final Provider<UpdateAdTargetingInfo> updateAdTargetingInfoProvider;

  private final Provider<LogoutUser> logoutUserProvider;

  private final Provider<Tracker> trackerProvider;

  // Unlike the other ten providers, this one never reaches the constructor. It is read only after
  // construction in get(), to fill the UiContext member.
  private final Provider<UiContext> uiContextProvider;

  // Only keeps the references and calls no provider, so no dependency is created until get() runs.
  public ProfileCoordinator_Factory(
      Provider<ProfileContract.Presenter> presenterProvider,
      Provider<SyncUserProfile> syncUserProfileProvider,
      Provider<GetBlockedUsers> getBlockedUsersProvider,
      Provider<UnblockUser> unblockUserProvider,
      Provider<ChangeAvatar> changeAvatarProvider,
      Provider<ChangeForecastLocation> changeForecastLocationProvider,
      Provider<ShowWeatherLocations> showWeatherLocationsProvider,
      Provider<UpdateAdTargetingInfo> updateAdTargetingInfoProvider,
      Provider<LogoutUser> logoutUserProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.syncUserProfileProvider = syncUserProfileProvider;
    this.getBlockedUsersProvider = getBlockedUsersProvider;
    this.unblockUserProvider = unblockUserProvider;
    this.changeAvatarProvider = changeAvatarProvider;
    this.changeForecastLocationProvider = changeForecastLocationProvider;
    this.showWeatherLocationsProvider = showWeatherLocationsProvider;
    this.updateAdTargetingInfoProvider = updateAdTargetingInfoProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public ProfileCoordinator get() {
    // Java evaluates arguments left to right, so on each call the providers are queried from
    // presenter through tracker in that order. A provider that throws stops the build before any
    // coordinator exists.
    ProfileCoordinator instance = newInstance(presenterProvider.get(), syncUserProfileProvider.get(), getBlockedUsersProvider.get(), unblockUserProvider.get(), changeAvatarProvider.get(), changeForecastLocationProvider.get(), showWeatherLocationsProvider.get(), updateAdTargetingInfoProvider.get(), logoutUserProvider.get(), trackerProvider.get());
    // Runs after construction because the UiContext is set as a member through
    // AbsCoordinator_MembersInjector rather than taken by the constructor. Without this step the
    // returned coordinator would lack its UI context.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor. It takes the same eleven providers in the
  // same order.
  public static ProfileCoordinator_Factory create(
      Provider<ProfileContract.Presenter> presenterProvider,
      Provider<SyncUserProfile> syncUserProfileProvider,
      Provider<GetBlockedUsers> getBlockedUsersProvider,
      Provider<UnblockUser> unblockUserProvider,
      Provider<ChangeAvatar> changeAvatarProvider,
      Provider<ChangeForecastLocation> changeForecastLocationProvider,
      Provider<ShowWeatherLocations> showWeatherLocationsProvider,
      Provider<UpdateAdTargetingInfo> updateAdTargetingInfoProvider,
      Provider<LogoutUser> logoutUserProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new ProfileCoordinator_Factory(presenterProvider, syncUserProfileProvider, getBlockedUsersProvider, unblockUserProvider, changeAvatarProvider, changeForecastLocationProvider, showWeatherLocationsProvider, updateAdTargetingInfoProvider, logoutUserProvider, trackerProvider, uiContextProvider);
  }

  // Calls the constructor only and performs no member injection. A coordinator made here has no
  // UiContext until something like ProfileCoordinator_MembersInjector.injectMembers is applied to
  // it.
  public static ProfileCoordinator newInstance(ProfileContract.Presenter presenter,
      SyncUserProfile syncUserProfile, GetBlockedUsers getBlockedUsers, UnblockUser unblockUser,
      ChangeAvatar changeAvatar, ChangeForecastLocation changeForecastLocation,
      ShowWeatherLocations showWeatherLocations, UpdateAdTargetingInfo updateAdTargetingInfo,
      LogoutUser logoutUser, Tracker tracker) {
    return new ProfileCoordinator(presenter, syncUserProfile, getBlockedUsers, unblockUser, changeAvatar, changeForecastLocation, showWeatherLocations, updateAdTargetingInfo, logoutUser, tracker);
  }
}
