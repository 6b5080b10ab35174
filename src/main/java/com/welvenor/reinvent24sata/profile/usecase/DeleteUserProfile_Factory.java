/*
 * Supplies DeleteUserProfile use cases to Dagger from three providers: a background context, a
 * user session manager and a profile service. Construction only stores the providers. get()
 * resolves them left to right (context, session manager, service) and hands them to newInstance,
 * which calls the use case constructor in that same order.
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
public final class DeleteUserProfile_Factory implements Factory<DeleteUserProfile> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  // The session manager sets this use case apart from ChangeAvatar and ChangeForecastLocation,
  // which take only a context and a profile service.
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public DeleteUserProfile_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public DeleteUserProfile get() {
    return newInstance(backgroundContextProvider.get(), userSessionManagerProvider.get(), profileServiceProvider.get());
  }

  public static DeleteUserProfile_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ProfileService> profileServiceProvider) {
    // Returns a new factory on each call, holding the given providers as they are.
    return new DeleteUserProfile_Factory(backgroundContextProvider, userSessionManagerProvider, profileServiceProvider);
  }

  public static DeleteUserProfile newInstance(BackgroundContext backgroundContext,
      UserSessionManager userSessionManager, ProfileService profileService) {
    return new DeleteUserProfile(backgroundContext, userSessionManager, profileService);
  }
}
