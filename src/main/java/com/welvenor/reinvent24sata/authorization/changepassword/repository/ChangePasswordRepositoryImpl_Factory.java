/*
 * Assembles ChangePasswordRepositoryImpl from an AuthenticationService and a
 * ChangePasswordResourceMapper. get resolves both providers on each call, service first, and
 * passes them to the constructor; newInstance accepts already resolved values for callers that
 * hold them directly. The object built here is of the ChangePasswordRepositoryImpl type that
 * ChangePasswordModule_RepositoryFactory takes as its input.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.repository;

import com.welvenor.reinvent24sata.authorization.changepassword.mappers.ChangePasswordResourceMapper;
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ChangePasswordResourceMapper> mapperProvider;

  public ChangePasswordRepositoryImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ChangePasswordResourceMapper> mapperProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    // Arguments must follow the constructor's order, service first and mapper second; since the
    // two types differ, a swap would not compile.
    return new ChangePasswordRepositoryImpl(authenticationServiceProvider.get(), mapperProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ChangePasswordResourceMapper> mapperProvider) {
    return new ChangePasswordRepositoryImpl_Factory(authenticationServiceProvider, mapperProvider);
  }

  public static ChangePasswordRepositoryImpl newInstance(AuthenticationService authenticationService,
      ChangePasswordResourceMapper mapper) {
    return new ChangePasswordRepositoryImpl(authenticationService, mapper);
  }
}
