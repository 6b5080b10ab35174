/*
 * Builds a ResourceStringTransformer straight from Android Resources through its constructor, so
 * this path bypasses DictionaryModule.stringTransformer and its null check.
 */
package com.welvenor.base.translations;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceStringTransformer_Factory implements Factory<ResourceStringTransformer> {
  private final Provider<Resources> resourcesProvider;

  public ResourceStringTransformer_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceStringTransformer get() {
    // Each call fetches Resources from the provider and constructs a new transformer, and the
    // factory itself keeps no instance.
    return newInstance(resourcesProvider.get());
  }

  public static ResourceStringTransformer_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ResourceStringTransformer_Factory(resourcesProvider);
  }

  public static ResourceStringTransformer newInstance(Resources resources) {
    return new ResourceStringTransformer(resources);
  }
}
