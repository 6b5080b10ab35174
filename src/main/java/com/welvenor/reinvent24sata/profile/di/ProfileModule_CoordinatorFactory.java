/*
 * Supplies the profile screen's coordinator under the ProfileContract.Coordinator type. It asks a
 * ProfileCoordinator provider for a concrete instance and passes it through
 * ProfileModule.coordinator, which decides what object is exposed. The static coordinator method
 * holds the null check, so get and any direct caller share it.
 */
package com.welvenor.reinvent24sata.profile.di;

import com.welvenor.reinvent24sata.profile.view.ProfileContract;
import com.welvenor.reinvent24sata.profile.view.ProfileCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_CoordinatorFactory
    implements Factory<ProfileContract.Coordinator> {
  private final ProfileModule module;

  private final Provider<ProfileCoordinator> coordinatorProvider;

  public ProfileModule_CoordinatorFactory(
      ProfileModule module, Provider<ProfileCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ProfileContract.Coordinator get() {
    // The provider is asked again on every call. Whether the same coordinator comes back depends
    // on that provider's binding, not on this factory.
    return coordinator(module, coordinatorProvider.get());
  }

  public static ProfileModule_CoordinatorFactory create(
      ProfileModule module, Provider<ProfileCoordinator> coordinatorProvider) {
    return new ProfileModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static ProfileContract.Coordinator coordinator(
      ProfileModule instance, ProfileCoordinator profileCoordinator) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.coordinator(profileCoordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
