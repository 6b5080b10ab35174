/*
 * Builds a RemoteStringResources around a Context by calling its constructor, as the local variant
 * does, with no module step and no null check.
 */
package com.welvenor.base.translations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteStringResources_Factory implements Factory<RemoteStringResources> {
  private final Provider<Context> contextProvider;

  public RemoteStringResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteStringResources get() {
    // A fresh instance is constructed on each call, using whatever Context the provider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static RemoteStringResources_Factory create(Provider<Context> contextProvider) {
    return new RemoteStringResources_Factory(contextProvider);
  }

  public static RemoteStringResources newInstance(Context context) {
    return new RemoteStringResources(context);
  }
}
