/*
 * Produces the NetworkService by handing Retrofit to NetworkingModule.provideService and rejecting
 * a null result. It shares the same Retrofit dependency as the authentication service factory.
 */
package com.welvenor.base.core.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideServiceFactory implements Factory<NetworkService> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideServiceFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call asks the Retrofit provider afresh and returns whatever the module builds. A null
   * result throws a NullPointerException.
   */
  @Override
  public NetworkService get() {
    return Preconditions.checkNotNull(
        module.provideService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_ProvideServiceFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already have a Retrofit instance.
   */
  public static NetworkService provideService(NetworkingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
