/*
 * Turns the shared Retrofit instance into an AuthenticationService through
 * NetworkingModule.provideAuhService. The service then feeds
 * NetworkingModule_ProvideRefreshTokenRepositoryFactory.
 */
package com.welvenor.base.core.networking;

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideAuhServiceFactory implements Factory<AuthenticationService> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideAuhServiceFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested on every call, which through NetworkingModule_RetrofitFactory reaches
   * the OkHttpClient. A null service from the module throws a NullPointerException.
   */
  @Override
  public AuthenticationService get() {
    return Preconditions.checkNotNull(
        module.provideAuhService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_ProvideAuhServiceFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideAuhServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form used when the module and Retrofit are already at hand, with the same null check.
   */
  public static AuthenticationService provideAuhService(NetworkingModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAuhService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
