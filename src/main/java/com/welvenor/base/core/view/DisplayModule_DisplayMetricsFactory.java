/*
 * Exposes the module's displayMetrics(Context) as the AppDisplayMetrics binding. get() pulls a
 * Context from its provider, calls the module with it and rejects a null result.
 */
package com.welvenor.base.core.view;

import android.content.Context;

import com.welvenor.android.common.utils.AppDisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayModule_DisplayMetricsFactory implements Factory<AppDisplayMetrics> {
  private final DisplayModule module;

  /**
   * Resolved on every get(), so each AppDisplayMetrics is built from the Context current at that
   * call.
   */
  private final Provider<Context> contextProvider;

  public DisplayModule_DisplayMetricsFactory(DisplayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDisplayMetrics get() {
    return displayMetrics(module, contextProvider.get());
  }

  public static DisplayModule_DisplayMetricsFactory create(DisplayModule module,
      Provider<Context> contextProvider) {
    return new DisplayModule_DisplayMetricsFactory(module, contextProvider);
  }

  public static AppDisplayMetrics displayMetrics(DisplayModule instance, Context context) {
    // The module method must not return null; if it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.displayMetrics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
