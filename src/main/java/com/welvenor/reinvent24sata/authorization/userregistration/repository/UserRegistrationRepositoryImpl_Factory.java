/*
 * Creates UserRegistrationRepositoryImpl objects for Dagger by resolving an AuthenticationService
 * and a UserRegistrationResourceMapper from two providers and passing both to the constructor. The
 * providers are stored at construction and read only when get() runs, so building the factory does
 * not build either dependency.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.repository;

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.userregistration.mappers.UserRegistrationResourceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegistrationRepositoryImpl_Factory implements Factory<UserRegistrationRepositoryImpl> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<UserRegistrationResourceMapper> mapperProvider;

  public UserRegistrationRepositoryImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UserRegistrationResourceMapper> mapperProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserRegistrationRepositoryImpl get() {
    // Providers are queried in argument order, the service first and then the mapper. Each call
    // yields a new repository built from whatever the two providers return at that moment.
    return newInstance(authenticationServiceProvider.get(), mapperProvider.get());
  }

  public static UserRegistrationRepositoryImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UserRegistrationResourceMapper> mapperProvider) {
    return new UserRegistrationRepositoryImpl_Factory(authenticationServiceProvider, mapperProvider);
  }

  public static UserRegistrationRepositoryImpl newInstance(
      AuthenticationService authenticationService, UserRegistrationResourceMapper mapper) {
    return new UserRegistrationRepositoryImpl(authenticationService, mapper);
  }
}
