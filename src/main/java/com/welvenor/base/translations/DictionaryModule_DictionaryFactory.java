/*
 * Builds a Dictionary by having DictionaryModule combine local string resources, remote string
 * resources and a string transformer. Each get() call pulls one value from each of the three
 * providers and hands them to the static dictionary helper, which calls the module and rejects a
 * null result.
 */
package com.welvenor.base.translations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DictionaryModule_DictionaryFactory implements Factory<Dictionary> {
  private final DictionaryModule module;

  private final Provider<LocalStringResources> localStringResourcesProvider;

  private final Provider<RemoteStringResources> remoteStringResourcesProvider;

  private final Provider<StringTransformer> stringTransformerProvider;

  public DictionaryModule_DictionaryFactory(DictionaryModule module,
      Provider<LocalStringResources> localStringResourcesProvider,
      Provider<RemoteStringResources> remoteStringResourcesProvider,
      Provider<StringTransformer> stringTransformerProvider) {
    this.module = module;
    this.localStringResourcesProvider = localStringResourcesProvider;
    this.remoteStringResourcesProvider = remoteStringResourcesProvider;
    this.stringTransformerProvider = stringTransformerProvider;
  }

  @Override
  public Dictionary get() {
    // Java evaluates arguments left to right, so the local, remote and transformer providers are
    // queried in that order on every call, and nothing is cached here.
    return dictionary(module, localStringResourcesProvider.get(), remoteStringResourcesProvider.get(), stringTransformerProvider.get());
  }

  public static DictionaryModule_DictionaryFactory create(DictionaryModule module,
      Provider<LocalStringResources> localStringResourcesProvider,
      Provider<RemoteStringResources> remoteStringResourcesProvider,
      Provider<StringTransformer> stringTransformerProvider) {
    return new DictionaryModule_DictionaryFactory(module, localStringResourcesProvider, remoteStringResourcesProvider, stringTransformerProvider);
  }

  public static Dictionary dictionary(DictionaryModule instance,
      LocalStringResources localStringResources, RemoteStringResources remoteStringResources,
      StringTransformer stringTransformer) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so no caller receives a null Dictionary.
    return Preconditions.checkNotNull(instance.dictionary(localStringResources, remoteStringResources, stringTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
