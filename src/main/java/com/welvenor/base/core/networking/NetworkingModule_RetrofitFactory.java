/*
 * Builds the Retrofit instance from the Izzy parser, the OkHttpClient and the ApiConfiguration
 * through NetworkingModule.retrofit. The resulting Retrofit feeds both the NetworkService and
 * AuthenticationService factories. So this factory is the point where the parser chain and the
 * HTTP client chain meet.
 */
package com.welvenor.base.core.networking;

import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.izzy.parser.Izzy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkingModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  /**
   * This is filled from NetworkingModule_IzzyParserFactory, whose own input comes from the JSON
   * API resource array.
   */
  private final Provider<Izzy> izzyProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public NetworkingModule_RetrofitFactory(NetworkingModule module, Provider<Izzy> izzyProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.izzyProvider = izzyProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  /**
   * The parser, client and configuration are fetched in that order on each call. Fetching the
   * client can start NetworkingModule_OkHttpFactory, which resolves its session manager only
   * lazily, so this call does not recurse into itself. A null Retrofit throws a
   * NullPointerException.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.retrofit(izzyProvider.get(), okHttpClientProvider.get(), apiConfigurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_RetrofitFactory create(NetworkingModule module,
      Provider<Izzy> izzyProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    return new NetworkingModule_RetrofitFactory(module, izzyProvider, okHttpClientProvider, apiConfigurationProvider);
  }

  /**
   * Direct form for callers holding all three dependencies, with the same non-null check.
   */
  public static Retrofit retrofit(NetworkingModule instance, Izzy izzy, OkHttpClient okHttpClient,
      ApiConfiguration apiConfiguration) {
    return Preconditions.checkNotNull(
        instance.retrofit(izzy, okHttpClient, apiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
