/*
 * Resolves the UgcContract.Coordinator binding: each get() pulls a UgcCoordinator from its
 * provider and passes it to UgcModule.coordinator, whose return value becomes the binding. A null
 * return fails with a NullPointerException carrying the fixed message rather than injecting null.
 */
package com.welvenor.reinvent24sata.ugc.di;

import com.welvenor.reinvent24sata.ugc.view.news.UgcContract;
import com.welvenor.reinvent24sata.ugc.view.news.UgcCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UgcModule_CoordinatorFactory implements Factory<UgcContract.Coordinator> {
  private final UgcModule module;

  private final Provider<UgcCoordinator> coordinatorProvider;

  public UgcModule_CoordinatorFactory(UgcModule module, Provider<UgcCoordinator> coordinatorProvider
  ) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UgcContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static UgcModule_CoordinatorFactory create(
      UgcModule module, Provider<UgcCoordinator> coordinatorProvider) {
    return new UgcModule_CoordinatorFactory(module, coordinatorProvider);
  }

  /**
   * Static, so a component can call the module method with ready objects without building a
   * factory first.
   */
  public static UgcContract.Coordinator coordinator(UgcModule instance, UgcCoordinator coordinator) {
    return Preconditions.checkNotNull(
        instance.coordinator(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
