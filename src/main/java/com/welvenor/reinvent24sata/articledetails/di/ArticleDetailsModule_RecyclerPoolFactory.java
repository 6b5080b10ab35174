/*
 * Supplies a RecyclerView.RecycledViewPool by asking the module for one on every get(). The
 * factory takes no other input, so which pool comes back depends only on the module's recyclerPool
 * method.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailsModule_RecyclerPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  private final ArticleDetailsModule module;

  public ArticleDetailsModule_RecyclerPoolFactory(ArticleDetailsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return recyclerPool(module);
  }

  public static ArticleDetailsModule_RecyclerPoolFactory create(ArticleDetailsModule module) {
    return new ArticleDetailsModule_RecyclerPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool recyclerPool(ArticleDetailsModule instance) {
    // Throws NullPointerException if the module returns null, since the binding is not declared
    // nullable.
    return Preconditions.checkNotNull(instance.recyclerPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
