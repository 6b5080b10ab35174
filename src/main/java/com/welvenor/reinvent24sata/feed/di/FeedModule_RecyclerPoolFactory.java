/*
 * Provides a RecyclerView.RecycledViewPool by calling FeedModule.recyclerPool, which takes no
 * arguments, and rejecting a null result.
 */
package com.welvenor.reinvent24sata.feed.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no provider fields because the module method needs no inputs; only the module is kept.
 */
public final class FeedModule_RecyclerPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  private final FeedModule module;

  public FeedModule_RecyclerPoolFactory(FeedModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return recyclerPool(module);
  }

  public static FeedModule_RecyclerPoolFactory create(FeedModule module) {
    return new FeedModule_RecyclerPoolFactory(module);
  }

  /**
   * Calls the module again on every get(); whether the same pool is shared across calls depends on
   * the module and on how this factory is wrapped.
   */
  public static RecyclerView.RecycledViewPool recyclerPool(FeedModule instance) {
    return Preconditions.checkNotNull(instance.recyclerPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
