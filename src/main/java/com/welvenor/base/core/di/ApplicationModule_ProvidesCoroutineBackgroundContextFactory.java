/*
 * Wraps ApplicationModule.providesCoroutineBackgroundContext as a Factory for BackgroundContext.
 * Every get calls the module again, and a null result throws a NullPointerException with the
 * stated message.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.coroutines.BackgroundContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesCoroutineBackgroundContextFactory implements Factory<BackgroundContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCoroutineBackgroundContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BackgroundContext get() {
    return providesCoroutineBackgroundContext(module);
  }

  public static ApplicationModule_ProvidesCoroutineBackgroundContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesCoroutineBackgroundContextFactory(module);
  }

  /**
   * Holds the provision logic statically, so components can call it with only the module instance
   * and no factory object.
   */
  public static BackgroundContext providesCoroutineBackgroundContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesCoroutineBackgroundContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
