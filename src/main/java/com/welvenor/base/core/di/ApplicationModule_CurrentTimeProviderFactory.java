/*
 * Wraps ApplicationModule.currentTimeProvider as a Factory. Each get calls the module again, and a
 * null result throws a NullPointerException with the given message, never reaching callers.
 */
package com.welvenor.base.core.di;

import com.welvenor.base.core.utils.ProvideCurrentTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_CurrentTimeProviderFactory implements Factory<ProvideCurrentTime> {
  private final ApplicationModule module;

  public ApplicationModule_CurrentTimeProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ProvideCurrentTime get() {
    return currentTimeProvider(module);
  }

  public static ApplicationModule_CurrentTimeProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_CurrentTimeProviderFactory(module);
  }

  /**
   * Static, so a component may call it directly with the module instance and skip creating this
   * factory.
   */
  public static ProvideCurrentTime currentTimeProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.currentTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
