/*
 * Supplies Colors by taking a fresh UiConfiguration from its provider on each get and passing it
 * to ApplicationModule.colors. The static create method builds the factory, and the static colors
 * method runs the provision logic directly. If the module returns null, the call throws a
 * NullPointerException with the stated message.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.utils.Colors;
import com.welvenor.android.common.utils.UiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ColorsFactory implements Factory<Colors> {
  private final ApplicationModule module;

  private final Provider<UiConfiguration> uiConfigurationProvider;

  public ApplicationModule_ColorsFactory(
      ApplicationModule module, Provider<UiConfiguration> uiConfigurationProvider) {
    this.module = module;
    this.uiConfigurationProvider = uiConfigurationProvider;
  }

  @Override
  public Colors get() {
    // Nothing is cached here: every get calls the UiConfiguration provider and the module again,
    // so any reuse depends on how the component wraps this factory.
    return colors(module, uiConfigurationProvider.get());
  }

  public static ApplicationModule_ColorsFactory create(ApplicationModule module,
      Provider<UiConfiguration> uiConfigurationProvider) {
    return new ApplicationModule_ColorsFactory(module, uiConfigurationProvider);
  }

  public static Colors colors(ApplicationModule instance, UiConfiguration uiConfiguration) {
    return Preconditions.checkNotNull(instance.colors(uiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
