/*
 * Supplies the StringTransformer that DictionaryModule builds from Android Resources. Each get()
 * call fetches Resources from the provider and passes them to the static stringTransformer helper,
 * which delegates to the module and refuses a null result.
 */
package com.welvenor.base.translations;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DictionaryModule_StringTransformerFactory implements Factory<StringTransformer> {
  private final DictionaryModule module;

  private final Provider<Resources> resourcesProvider;

  public DictionaryModule_StringTransformerFactory(DictionaryModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringTransformer get() {
    return stringTransformer(module, resourcesProvider.get());
  }

  public static DictionaryModule_StringTransformerFactory create(DictionaryModule module,
      Provider<Resources> resourcesProvider) {
    return new DictionaryModule_StringTransformerFactory(module, resourcesProvider);
  }

  public static StringTransformer stringTransformer(DictionaryModule instance,
      Resources resources) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no caller ever receives a null transformer from this path.
    return Preconditions.checkNotNull(instance.stringTransformer(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
