/*
 * Wraps the coordinator method of FeedbackModule as a Factory for FeedbackContract.Coordinator. On
 * each get it takes a FeedbackCoordinator from the held provider and passes it to the module. A
 * null result is rejected with a NullPointerException that carries a fixed message. The static
 * coordinator method applies the same check for callers that already hold a module and a
 * coordinator, so they need no factory.
 */
package com.welvenor.reinvent24sata.settings.feedback.di;

import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackContract;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_CoordinatorFactory implements Factory<FeedbackContract.Coordinator> {
  private final FeedbackModule module;

  private final Provider<FeedbackCoordinator> coordinatorProvider;

  public FeedbackModule_CoordinatorFactory(FeedbackModule module,
      Provider<FeedbackCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public FeedbackContract.Coordinator get() {
    // The provider is asked again on every call, so whether the same coordinator comes back
    // depends on how that provider is scoped, not on this factory.
    return coordinator(module, coordinatorProvider.get());
  }

  public static FeedbackModule_CoordinatorFactory create(FeedbackModule module,
      Provider<FeedbackCoordinator> coordinatorProvider) {
    return new FeedbackModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static FeedbackContract.Coordinator coordinator(FeedbackModule instance,
      FeedbackCoordinator coordinator) {
    return Preconditions.checkNotNull(instance.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
