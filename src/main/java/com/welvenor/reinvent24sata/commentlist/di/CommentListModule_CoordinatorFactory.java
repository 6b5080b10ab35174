/*
 * Turns CommentListModule.coordinator into a Dagger factory that yields the
 * CommentListContract.Coordinator binding. get fetches a CommentListCoordinator from its provider
 * and lets the module map it to the contract type through the static coordinator helper.
 */
package com.welvenor.reinvent24sata.commentlist.di;

import com.welvenor.reinvent24sata.commentlist.view.CommentListContract;
import com.welvenor.reinvent24sata.commentlist.view.CommentListCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_CoordinatorFactory implements Factory<CommentListContract.Coordinator> {
  private final CommentListModule module;

  private final Provider<CommentListCoordinator> coordinatorProvider;

  public CommentListModule_CoordinatorFactory(CommentListModule module,
      Provider<CommentListCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CommentListContract.Coordinator get() {
    // The module instance is fixed at construction, and only the coordinator is resolved again on
    // every call.
    return coordinator(module, coordinatorProvider.get());
  }

  public static CommentListModule_CoordinatorFactory create(CommentListModule module,
      Provider<CommentListCoordinator> coordinatorProvider) {
    return new CommentListModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static CommentListContract.Coordinator coordinator(CommentListModule instance,
      CommentListCoordinator coordinator) {
    // A null result from the module method is turned into a NullPointerException carrying this
    // message, so callers receive only non-null coordinators.
    return Preconditions.checkNotNull(instance.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
