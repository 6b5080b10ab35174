/*
 * Supplies HomeActivityIntentFactory to Dagger. Each get() asks the held provider for a Context
 * and passes it to the constructor, so every call builds a new factory from the Context that the
 * provider returns at that moment.
 */
package com.welvenor.base.core.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityIntentFactory_Factory implements Factory<HomeActivityIntentFactory> {
  private final Provider<Context> contextProvider;

  public HomeActivityIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeActivityIntentFactory get() {
    return newInstance(contextProvider.get());
  }

  public static HomeActivityIntentFactory_Factory create(Provider<Context> contextProvider) {
    return new HomeActivityIntentFactory_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, bypassing the provider.
   */
  public static HomeActivityIntentFactory newInstance(Context context) {
    return new HomeActivityIntentFactory(context);
  }
}
