/*
 * Supplies SyncUserProfile use cases to Dagger from a background context, a profile service and a
 * user session manager. It takes the same three dependency types as DeleteUserProfile_Factory and
 * LogoutUser_Factory, but in its own order: context, service, session manager. The providers stay
 * unresolved until get(), which reads each one once per call.
 */
package com.welvenor.reinvent24sata.profile.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncUserProfile_Factory implements Factory<SyncUserProfile> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public SyncUserProfile_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SyncUserProfile get() {
    // Each call constructs a new SyncUserProfile, so two calls yield two objects even when the
    // providers hand back the same dependencies.
    return newInstance(backgroundContextProvider.get(), profileServiceProvider.get(), userSessionManagerProvider.get());
  }

  public static SyncUserProfile_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SyncUserProfile_Factory(backgroundContextProvider, profileServiceProvider, userSessionManagerProvider);
  }

  // Usable directly when the caller already holds the three dependencies.
  public static SyncUserProfile newInstance(BackgroundContext backgroundContext,
      ProfileService profileService, UserSessionManager userSessionManager) {
    return new SyncUserProfile(backgroundContext, profileService, userSessionManager);
  }
}
