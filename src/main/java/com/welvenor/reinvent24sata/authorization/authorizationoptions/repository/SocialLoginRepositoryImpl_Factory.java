/*
 * Builds SocialLoginRepositoryImpl instances on demand. get() resolves an AuthenticationService
 * and passes it to newInstance, which calls the constructor. No instance is cached here, so every
 * get() returns a new repository.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.repository;

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialLoginRepositoryImpl_Factory implements Factory<SocialLoginRepositoryImpl> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public SocialLoginRepositoryImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public SocialLoginRepositoryImpl get() {
    return newInstance(authenticationServiceProvider.get());
  }

  public static SocialLoginRepositoryImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new SocialLoginRepositoryImpl_Factory(authenticationServiceProvider);
  }

  // Static path that skips the provider. get() routes through it, so both paths construct the
  // repository the same way.
  public static SocialLoginRepositoryImpl newInstance(
      AuthenticationService authenticationService) {
    return new SocialLoginRepositoryImpl(authenticationService);
  }
}
