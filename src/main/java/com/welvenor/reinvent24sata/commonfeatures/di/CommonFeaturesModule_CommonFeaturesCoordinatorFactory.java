/*
 * Supplies the feature's coordinator through Dagger: get() pulls a concrete
 * CommonFeaturesCoordinator from its provider and hands it to the module's
 * commonFeaturesCoordinator method, whose result is returned as the contract type. The static
 * create() and commonFeaturesCoordinator() let callers build the factory, or run the module call
 * directly, without going through get().
 */
package com.welvenor.reinvent24sata.commonfeatures.di;

import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFeaturesModule_CommonFeaturesCoordinatorFactory implements Factory<CommonFeaturesContract.Coordinator> {
  private final CommonFeaturesModule module;

  private final Provider<CommonFeaturesCoordinator> coordinatorProvider;

  public CommonFeaturesModule_CommonFeaturesCoordinatorFactory(CommonFeaturesModule module,
      Provider<CommonFeaturesCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CommonFeaturesContract.Coordinator get() {
    return commonFeaturesCoordinator(module, coordinatorProvider.get());
  }

  public static CommonFeaturesModule_CommonFeaturesCoordinatorFactory create(
      CommonFeaturesModule module, Provider<CommonFeaturesCoordinator> coordinatorProvider) {
    return new CommonFeaturesModule_CommonFeaturesCoordinatorFactory(module, coordinatorProvider);
  }

  public static CommonFeaturesContract.Coordinator commonFeaturesCoordinator(
      CommonFeaturesModule instance, CommonFeaturesCoordinator coordinator) {
    // Throws a NullPointerException with this message if the module method returns null, so a null
    // coordinator never reaches the caller.
    return Preconditions.checkNotNull(instance.commonFeaturesCoordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
