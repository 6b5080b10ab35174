/*
 * Exposes a SplashCoordinator as SplashContract.Coordinator by passing it through
 * SplashModule.coordinator each time get is called. The module instance is held for the factory's
 * lifetime and reused on every call.
 */
package com.welvenor.base.splash.di;

import com.welvenor.base.splash.view.SplashContract;
import com.welvenor.base.splash.view.SplashCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_CoordinatorFactory implements Factory<SplashContract.Coordinator> {
  private final SplashModule module;

  private final Provider<SplashCoordinator> coordinatorProvider;

  public SplashModule_CoordinatorFactory(SplashModule module,
      Provider<SplashCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public SplashContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static SplashModule_CoordinatorFactory create(SplashModule module,
      Provider<SplashCoordinator> coordinatorProvider) {
    return new SplashModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static SplashContract.Coordinator coordinator(SplashModule instance,
      SplashCoordinator coordinator) {
    // Guards against the module returning null: the call throws NullPointerException with the
    // message below instead of injecting null.
    return Preconditions.checkNotNull(instance.coordinator(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
