/*
 * Supplies a ProfileRepository by handing a ProfileRepositoryImpl from the injected provider to
 * ProfileRelatedModule.profileRepository. get() delegates to the static profileRepository helper,
 * so both routes share the same null check. The module and provider references are set once in the
 * constructor and never change.
 */
package com.welvenor.reinvent24sata.authorization.core.di;

import com.welvenor.reinvent24sata.profile.repository.ProfileRepository;
import com.welvenor.reinvent24sata.profile.repository.ProfileRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRelatedModule_ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileRelatedModule module;

  private final Provider<ProfileRepositoryImpl> profileRepositoryProvider;

  public ProfileRelatedModule_ProfileRepositoryFactory(ProfileRelatedModule module,
      Provider<ProfileRepositoryImpl> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // The implementation is fetched fresh from the provider on each call before it is passed to
    // the module.
    return profileRepository(module, profileRepositoryProvider.get());
  }

  public static ProfileRelatedModule_ProfileRepositoryFactory create(ProfileRelatedModule module,
      Provider<ProfileRepositoryImpl> profileRepositoryProvider) {
    return new ProfileRelatedModule_ProfileRepositoryFactory(module, profileRepositoryProvider);
  }

  public static ProfileRepository profileRepository(ProfileRelatedModule instance,
      ProfileRepositoryImpl profileRepositoryImpl) {
    // A null from the module method becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.profileRepository(profileRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
