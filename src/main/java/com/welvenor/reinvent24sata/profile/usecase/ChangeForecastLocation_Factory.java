/*
 * Produces ChangeForecastLocation use cases for Dagger by pairing a background context with a
 * profile service. Apart from the target class, it wires dependencies exactly as
 * ChangeAvatar_Factory does.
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
public final class ChangeForecastLocation_Factory implements Factory<ChangeForecastLocation> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public ChangeForecastLocation_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  // Every call resolves both providers afresh and constructs a new use case. Callers that need one
  // shared instance have to scope or cache it outside this factory.
  @Override
  public ChangeForecastLocation get() {
    return newInstance(backgroundContextProvider.get(), profileServiceProvider.get());
  }

  public static ChangeForecastLocation_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ChangeForecastLocation_Factory(backgroundContextProvider, profileServiceProvider);
  }

  // Takes the context first and the service second, matching the use case constructor.
  public static ChangeForecastLocation newInstance(BackgroundContext backgroundContext,
      ProfileService profileService) {
    return new ChangeForecastLocation(backgroundContext, profileService);
  }
}
