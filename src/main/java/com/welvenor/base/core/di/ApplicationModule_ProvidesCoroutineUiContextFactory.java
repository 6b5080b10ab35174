/*
 * Exposes ApplicationModule.providesCoroutineUiContext as a Factory for UiContext. Each get
 * repeats the module call, and a null return throws a NullPointerException with the message given.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.coroutines.UiContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesCoroutineUiContextFactory implements Factory<UiContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCoroutineUiContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UiContext get() {
    return providesCoroutineUiContext(module);
  }

  public static ApplicationModule_ProvidesCoroutineUiContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesCoroutineUiContextFactory(module);
  }

  /**
   * Static, so a component can obtain the value from the module without creating this factory.
   */
  public static UiContext providesCoroutineUiContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesCoroutineUiContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
