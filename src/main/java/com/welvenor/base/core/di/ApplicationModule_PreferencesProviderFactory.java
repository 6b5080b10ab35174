/*
 * Provides a PreferenceProvider by passing a freshly fetched Context to
 * ApplicationModule.preferencesProvider. The static method holds the call so a component can use
 * it without an instance. A null from the module fails with a NullPointerException carrying the
 * message shown.
 */
package com.welvenor.base.core.di;

import android.content.Context;

import com.welvenor.base.core.preferences.PreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PreferencesProviderFactory implements Factory<PreferenceProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_PreferencesProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceProvider get() {
    // Each get asks the Context provider first and then the module; nothing is kept between calls.
    return preferencesProvider(module, contextProvider.get());
  }

  public static ApplicationModule_PreferencesProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_PreferencesProviderFactory(module, contextProvider);
  }

  public static PreferenceProvider preferencesProvider(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.preferencesProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
