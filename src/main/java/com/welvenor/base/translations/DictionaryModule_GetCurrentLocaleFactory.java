/*
 * Supplies the current Locale by passing a Context from its provider to
 * DictionaryModule.getCurrentLocale on each get() call, and fails fast if the module yields null.
 */
package com.welvenor.base.translations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class DictionaryModule_GetCurrentLocaleFactory implements Factory<Locale> {
  private final DictionaryModule module;

  private final Provider<Context> contextProvider;

  public DictionaryModule_GetCurrentLocaleFactory(DictionaryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Locale get() {
    // A Context is fetched from the provider again on each call.
    return getCurrentLocale(module, contextProvider.get());
  }

  public static DictionaryModule_GetCurrentLocaleFactory create(DictionaryModule module,
      Provider<Context> contextProvider) {
    return new DictionaryModule_GetCurrentLocaleFactory(module, contextProvider);
  }

  public static Locale getCurrentLocale(DictionaryModule instance, Context context) {
    // A null Locale from the module ends in a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.getCurrentLocale(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
