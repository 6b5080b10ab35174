/*
 * Builds the RefreshTokenRepository from an AuthenticationService and a
 * RefreshTokenDataResourceMapper via NetworkingModule.provideRefreshTokenRepository. The
 * repository is one of the inputs NetworkingModule_ProvideUserSessionManagerFactory needs. Its
 * AuthenticationService rests on Retrofit and so on the OkHttpClient, which is why that client
 * receives the session manager only lazily.
 */
package com.welvenor.base.core.networking;

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.core.mappers.RefreshTokenDataResourceMapper;
import com.welvenor.reinvent24sata.authorization.core.repository.RefreshTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideRefreshTokenRepositoryFactory implements Factory<RefreshTokenRepository> {
  private final NetworkingModule module;

  /**
   * Resolving this provider can build Retrofit and the OkHttpClient if they are not already
   * available.
   */
  private final Provider<AuthenticationService> authServiceProvider;

  private final Provider<RefreshTokenDataResourceMapper> refreshTokenMapperProvider;

  public NetworkingModule_ProvideRefreshTokenRepositoryFactory(NetworkingModule module,
      Provider<AuthenticationService> authServiceProvider,
      Provider<RefreshTokenDataResourceMapper> refreshTokenMapperProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.refreshTokenMapperProvider = refreshTokenMapperProvider;
  }

  /**
   * Both dependencies are fetched eagerly, in argument order: the service first, then the mapper.
   * If either provider fails, no repository is built. A null repository from the module ends in a
   * NullPointerException with the quoted message.
   */
  @Override
  public RefreshTokenRepository get() {
    return Preconditions.checkNotNull(
        module.provideRefreshTokenRepository(authServiceProvider.get(), refreshTokenMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_ProvideRefreshTokenRepositoryFactory create(
      NetworkingModule module, Provider<AuthenticationService> authServiceProvider,
      Provider<RefreshTokenDataResourceMapper> refreshTokenMapperProvider) {
    return new NetworkingModule_ProvideRefreshTokenRepositoryFactory(module, authServiceProvider, refreshTokenMapperProvider);
  }

  /**
   * Direct form for callers holding both arguments. The module's result is still checked for null.
   */
  public static RefreshTokenRepository provideRefreshTokenRepository(NetworkingModule instance,
      AuthenticationService authService, RefreshTokenDataResourceMapper refreshTokenMapper) {
    return Preconditions.checkNotNull(
        instance.provideRefreshTokenRepository(authService, refreshTokenMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
