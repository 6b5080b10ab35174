/*
 * Gives out the FeedContract.Coordinator binding. It gets a FeedCoordinator from its provider,
 * passes it through FeedModule.coordinator and rejects a null result, so callers see only the
 * contract interface.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.view.FeedContract;
import com.welvenor.reinvent24sata.feed.view.FeedCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the provider for the concrete coordinator; get() uses both on every call.
 */
public final class FeedModule_CoordinatorFactory implements Factory<FeedContract.Coordinator> {
  private final FeedModule module;

  private final Provider<FeedCoordinator> coordinatorProvider;

  public FeedModule_CoordinatorFactory(FeedModule module,
      Provider<FeedCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public FeedContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static FeedModule_CoordinatorFactory create(FeedModule module,
      Provider<FeedCoordinator> coordinatorProvider) {
    return new FeedModule_CoordinatorFactory(module, coordinatorProvider);
  }

  /**
   * Fails with a NullPointerException and the given message if the module returns null for the
   * coordinator binding.
   */
  public static FeedContract.Coordinator coordinator(FeedModule instance,
      FeedCoordinator coordinator) {
    return Preconditions.checkNotNull(instance.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
