/*
 * Creates ChangeUsername objects from a BackgroundContext and a ProfileService, each taken from
 * its own provider. get() resolves both in that order and forwards them to newInstance, which
 * calls the constructor directly. create wraps the two providers into a factory.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUsername_Factory implements Factory<ChangeUsername> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public ChangeUsername_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ChangeUsername get() {
    // Both dependencies are fetched again on each call, so every get() produces a new
    // ChangeUsername built from the providers' current values.
    return newInstance(backgroundContextProvider.get(), profileServiceProvider.get());
  }

  public static ChangeUsername_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ChangeUsername_Factory(backgroundContextProvider, profileServiceProvider);
  }

  /**
   * The static path for callers that already hold both dependencies; it invokes no provider.
   */
  public static ChangeUsername newInstance(BackgroundContext backgroundContext,
      ProfileService profileService) {
    return new ChangeUsername(backgroundContext, profileService);
  }
}
