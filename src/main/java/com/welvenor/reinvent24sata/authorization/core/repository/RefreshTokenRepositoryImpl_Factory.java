/*
 * Builds a RefreshTokenRepositoryImpl from an AuthenticationService and a
 * RefreshTokenDataResourceMapper, both taken from injected providers. get() resolves the two
 * providers and hands the results to the static newInstance, which calls the constructor. No
 * module is involved and no null check is made, since a constructor cannot return null.
 */
package com.welvenor.reinvent24sata.authorization.core.repository;

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.core.mappers.RefreshTokenDataResourceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenRepositoryImpl_Factory implements Factory<RefreshTokenRepositoryImpl> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<RefreshTokenDataResourceMapper> refreshTokenMapperProvider;

  public RefreshTokenRepositoryImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RefreshTokenDataResourceMapper> refreshTokenMapperProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.refreshTokenMapperProvider = refreshTokenMapperProvider;
  }

  @Override
  public RefreshTokenRepositoryImpl get() {
    // Java evaluates arguments left to right, so the authentication service is obtained before the
    // mapper on each call. Every get() builds a new repository.
    return newInstance(authenticationServiceProvider.get(), refreshTokenMapperProvider.get());
  }

  public static RefreshTokenRepositoryImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RefreshTokenDataResourceMapper> refreshTokenMapperProvider) {
    // Each call wraps the given providers in a new factory. Unlike the mapper factory, no shared
    // instance is kept.
    return new RefreshTokenRepositoryImpl_Factory(authenticationServiceProvider, refreshTokenMapperProvider);
  }

  public static RefreshTokenRepositoryImpl newInstance(AuthenticationService authenticationService,
      RefreshTokenDataResourceMapper refreshTokenMapper) {
    // Arguments are passed to the constructor in the same order they arrive.
    return new RefreshTokenRepositoryImpl(authenticationService, refreshTokenMapper);
  }
}
