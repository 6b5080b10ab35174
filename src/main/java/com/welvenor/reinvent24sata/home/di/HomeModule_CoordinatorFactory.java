/*
 * Supplies the home screen's Coordinator contract by taking a HomeCoordinator from its provider
 * and passing it to HomeModule.coordinator, whose return value becomes the contract object. The
 * static coordinator method holds this step, so other code can call it with instances it already
 * has, and it turns a null result into an exception.
 */
package com.welvenor.reinvent24sata.home.di;

import com.welvenor.reinvent24sata.home.view.HomeContract;
import com.welvenor.reinvent24sata.home.view.HomeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_CoordinatorFactory implements Factory<HomeContract.Coordinator> {
  private final HomeModule module;

  private final Provider<HomeCoordinator> coordinatorImplProvider;

  public HomeModule_CoordinatorFactory(
      HomeModule module, Provider<HomeCoordinator> coordinatorImplProvider) {
    this.module = module;
    this.coordinatorImplProvider = coordinatorImplProvider;
  }

  @Override
  public HomeContract.Coordinator get() {
    // The provider is asked again on every get(), so whether callers share one HomeCoordinator
    // depends only on the provider passed in.
    return coordinator(module, coordinatorImplProvider.get());
  }

  public static HomeModule_CoordinatorFactory create(
      HomeModule module, Provider<HomeCoordinator> coordinatorImplProvider) {
    return new HomeModule_CoordinatorFactory(module, coordinatorImplProvider);
  }

  public static HomeContract.Coordinator coordinator(HomeModule instance, HomeCoordinator coordinatorImpl) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so the failure shows up here and not later inside the activity.
    return Preconditions.checkNotNull(instance.coordinator(coordinatorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
