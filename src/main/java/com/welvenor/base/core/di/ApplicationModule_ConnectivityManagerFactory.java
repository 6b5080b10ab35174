/*
 * Produces a ConnectivityManager by pulling a Context from its provider and handing it to
 * ApplicationModule.connectivityManager. The static connectivityManager method holds the logic so
 * it can be called without a factory instance. A null result is turned into a
 * NullPointerException, not returned.
 */
package com.welvenor.base.core.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ConnectivityManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is requested anew on each call, and no manager is stored, so repeated gets reach
    // the module each time.
    return connectivityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ConnectivityManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager connectivityManager(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.connectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
