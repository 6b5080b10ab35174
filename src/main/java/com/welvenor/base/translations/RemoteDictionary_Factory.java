/*
 * Builds a RemoteDictionary directly through its constructor from local string resources, remote
 * string resources and a string transformer. Unlike the Dictionary produced through
 * DictionaryModule, no module method sits in between and no null check is applied, because a
 * constructor cannot return null.
 */
package com.welvenor.base.translations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDictionary_Factory implements Factory<RemoteDictionary> {
  private final Provider<LocalStringResources> localStringResourcesProvider;

  private final Provider<RemoteStringResources> remoteStringResourcesProvider;

  private final Provider<StringTransformer> transformerProvider;

  public RemoteDictionary_Factory(Provider<LocalStringResources> localStringResourcesProvider,
      Provider<RemoteStringResources> remoteStringResourcesProvider,
      Provider<StringTransformer> transformerProvider) {
    this.localStringResourcesProvider = localStringResourcesProvider;
    this.remoteStringResourcesProvider = remoteStringResourcesProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public RemoteDictionary get() {
    // Arguments are evaluated left to right, so the local, remote and transformer providers are
    // queried in that order, once per call.
    return newInstance(localStringResourcesProvider.get(), remoteStringResourcesProvider.get(), transformerProvider.get());
  }

  public static RemoteDictionary_Factory create(
      Provider<LocalStringResources> localStringResourcesProvider,
      Provider<RemoteStringResources> remoteStringResourcesProvider,
      Provider<StringTransformer> transformerProvider) {
    return new RemoteDictionary_Factory(localStringResourcesProvider, remoteStringResourcesProvider, transformerProvider);
  }

  public static RemoteDictionary newInstance(LocalStringResources localStringResources,
      RemoteStringResources remoteStringResources, StringTransformer transformer) {
    // Argument order must match the RemoteDictionary constructor: local resources first, then
    // remote, then the transformer.
    return new RemoteDictionary(localStringResources, remoteStringResources, transformer);
  }
}
