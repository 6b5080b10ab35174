/*
 * Creates LogoutUser use cases for Dagger from a profile service, a background context and a user
 * session manager. Unlike the sibling use-case factories, this one takes the profile service
 * first. The fields, constructor, create(), get() and newInstance all keep that order, so each
 * argument lands in the matching LogoutUser constructor slot.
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
public final class LogoutUser_Factory implements Factory<LogoutUser> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public LogoutUser_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LogoutUser get() {
    // Resolves the service, the context and the session manager, in that order, on every call,
    // then builds a new LogoutUser from them.
    return newInstance(profileServiceProvider.get(), backgroundContextProvider.get(), userSessionManagerProvider.get());
  }

  // The parameter order differs from SyncUserProfile_Factory.create, which takes the context
  // first, so callers moving between the two must not copy argument lists across.
  public static LogoutUser_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new LogoutUser_Factory(profileServiceProvider, backgroundContextProvider, userSessionManagerProvider);
  }

  public static LogoutUser newInstance(ProfileService profileService,
      BackgroundContext backgroundContext, UserSessionManager userSessionManager) {
    return new LogoutUser(profileService, backgroundContext, userSessionManager);
  }
}
