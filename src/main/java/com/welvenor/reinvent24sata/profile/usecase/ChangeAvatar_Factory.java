/*
 * Builds ChangeAvatar use cases for Dagger from a background context and a profile service. The
 * providers are held unresolved and are queried once per get() call.
 */
package com.welvenor.reinvent24sata.profile.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAvatar_Factory implements Factory<ChangeAvatar> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  // Typed to the ProfileService interface, so the concrete implementation comes from whatever
  // binding the graph supplies.
  private final Provider<ProfileService> profileServiceProvider;

  public ChangeAvatar_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ChangeAvatar get() {
    // A failure in the context provider stops the call before the profile service is requested.
    return newInstance(backgroundContextProvider.get(), profileServiceProvider.get());
  }

  public static ChangeAvatar_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ChangeAvatar_Factory(backgroundContextProvider, profileServiceProvider);
  }

  public static ChangeAvatar newInstance(BackgroundContext backgroundContext,
      ProfileService profileService) {
    return new ChangeAvatar(backgroundContext, profileService);
  }
}
