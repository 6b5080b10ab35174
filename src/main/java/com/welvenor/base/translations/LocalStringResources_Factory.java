/*
 * Builds a LocalStringResources from a Context by calling its constructor directly, with no module
 * step and no null check.
 */
package com.welvenor.base.translations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStringResources_Factory implements Factory<LocalStringResources> {
  private final Provider<Context> contextProvider;

  public LocalStringResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStringResources get() {
    // Each call asks the provider for a Context and constructs a fresh LocalStringResources around
    // it, and no instance is kept.
    return newInstance(contextProvider.get());
  }

  public static LocalStringResources_Factory create(Provider<Context> contextProvider) {
    return new LocalStringResources_Factory(contextProvider);
  }

  public static LocalStringResources newInstance(Context context) {
    return new LocalStringResources(context);
  }
}
