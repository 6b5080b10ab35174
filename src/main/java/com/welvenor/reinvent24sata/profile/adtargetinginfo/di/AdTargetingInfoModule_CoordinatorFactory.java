/*
 * Supplies the ad targeting screen's coordinator as its contract interface. The factory takes an
 * AdTargetingInfoCoordinator from its provider and passes it through the module's coordinator
 * method. Callers use create and then get; the static coordinator method applies the same step to
 * a coordinator they already hold.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.di;

import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoContract;
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdTargetingInfoModule_CoordinatorFactory implements Factory<AdTargetingInfoContract.Coordinator> {
  private final AdTargetingInfoModule module;

  private final Provider<AdTargetingInfoCoordinator> coordinatorProvider;

  public AdTargetingInfoModule_CoordinatorFactory(AdTargetingInfoModule module,
      Provider<AdTargetingInfoCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public AdTargetingInfoContract.Coordinator get() {
    // Each call asks the provider again, so whether the same coordinator comes back depends on how
    // that provider is scoped.
    return coordinator(module, coordinatorProvider.get());
  }

  public static AdTargetingInfoModule_CoordinatorFactory create(AdTargetingInfoModule module,
      Provider<AdTargetingInfoCoordinator> coordinatorProvider) {
    return new AdTargetingInfoModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static AdTargetingInfoContract.Coordinator coordinator(AdTargetingInfoModule instance,
      AdTargetingInfoCoordinator coordinator) {
    // If the module method returns null, this throws with the given message, so null never reaches
    // the caller.
    return Preconditions.checkNotNull(instance.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
