/*
 * Supplies the preferred Locale directly from DictionaryModule.preferableLocale, which takes no
 * inputs, so the factory holds only the module.
 */
package com.welvenor.base.translations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class DictionaryModule_PreferableLocaleFactory implements Factory<Locale> {
  private final DictionaryModule module;

  public DictionaryModule_PreferableLocaleFactory(DictionaryModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    // Delegates to the static helper, so injected and direct static calls share the same null
    // check.
    return preferableLocale(module);
  }

  public static DictionaryModule_PreferableLocaleFactory create(DictionaryModule module) {
    return new DictionaryModule_PreferableLocaleFactory(module);
  }

  public static Locale preferableLocale(DictionaryModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.preferableLocale(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
