/*
 * Supplies a ProfileService by passing a ProfileServiceImpl from the injected provider to
 * ProfileRelatedModule.profileService. Every get() goes through the static profileService helper,
 * which checks the module's result for null. The factory keeps one module instance and one
 * provider and has no other state.
 */
package com.welvenor.reinvent24sata.authorization.core.di;

import com.welvenor.reinvent24sata.profile.service.ProfileService;
import com.welvenor.reinvent24sata.profile.service.ProfileServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRelatedModule_ProfileServiceFactory implements Factory<ProfileService> {
  private final ProfileRelatedModule module;

  private final Provider<ProfileServiceImpl> profileServiceProvider;

  public ProfileRelatedModule_ProfileServiceFactory(ProfileRelatedModule module,
      Provider<ProfileServiceImpl> profileServiceProvider) {
    this.module = module;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileService get() {
    // Asks the provider on each call, so sharing of ProfileServiceImpl instances is decided by
    // that provider.
    return profileService(module, profileServiceProvider.get());
  }

  public static ProfileRelatedModule_ProfileServiceFactory create(ProfileRelatedModule module,
      Provider<ProfileServiceImpl> profileServiceProvider) {
    return new ProfileRelatedModule_ProfileServiceFactory(module, profileServiceProvider);
  }

  public static ProfileService profileService(ProfileRelatedModule instance,
      ProfileServiceImpl profileServiceImpl) {
    // Rejects a null module result with a NullPointerException and the message below.
    return Preconditions.checkNotNull(instance.profileService(profileServiceImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
