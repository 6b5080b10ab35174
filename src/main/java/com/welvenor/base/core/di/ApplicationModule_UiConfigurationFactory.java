/*
 * Builds UiConfiguration from a provided Context through ApplicationModule.uiConfiguration. The
 * ColorsFactory shown here takes a UiConfiguration provider, so this factory can feed it. Each get
 * fetches the Context again, and a null module result throws a NullPointerException.
 */
package com.welvenor.base.core.di;

import android.content.Context;

import com.welvenor.android.common.utils.UiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_UiConfigurationFactory implements Factory<UiConfiguration> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_UiConfigurationFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UiConfiguration get() {
    // Nothing is stored, so each Colors built downstream may see a new UiConfiguration unless the
    // component caches this one.
    return uiConfiguration(module, contextProvider.get());
  }

  public static ApplicationModule_UiConfigurationFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_UiConfigurationFactory(module, contextProvider);
  }

  public static UiConfiguration uiConfiguration(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.uiConfiguration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
