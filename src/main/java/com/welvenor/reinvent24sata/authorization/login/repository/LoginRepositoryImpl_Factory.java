/*
 * Builds LoginRepositoryImpl from an AuthenticationService and two resource mappers, one for
 * username logins and one for email logins. This concrete type is what
 * UserLoginModule_RepositoryFactory requests before the module exposes it as LoginRepository. Each
 * dependency is held as a provider and resolved only when get runs.
 */
package com.welvenor.reinvent24sata.authorization.login.repository;

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.authorization.login.mappers.EmailLoginResourceMapper;
import com.welvenor.reinvent24sata.authorization.login.mappers.UsernameLoginResourceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * The username mapper is the dependency built by UsernameLoginResourceMapper_Factory, which
   * needs nothing itself.
   */
  private final Provider<UsernameLoginResourceMapper> usernameResourceMapperProvider;

  /**
   * The email mapper likewise comes from EmailLoginResourceMapper_Factory and has no dependencies
   * of its own.
   */
  private final Provider<EmailLoginResourceMapper> emailResourceMapperProvider;

  public LoginRepositoryImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UsernameLoginResourceMapper> usernameResourceMapperProvider,
      Provider<EmailLoginResourceMapper> emailResourceMapperProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.usernameResourceMapperProvider = usernameResourceMapperProvider;
    this.emailResourceMapperProvider = emailResourceMapperProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // The three providers are queried in this order, authentication service, username mapper,
    // email mapper, matching the constructor's parameter order; a failure in any provider stops
    // construction.
    return newInstance(authenticationServiceProvider.get(), usernameResourceMapperProvider.get(), emailResourceMapperProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UsernameLoginResourceMapper> usernameResourceMapperProvider,
      Provider<EmailLoginResourceMapper> emailResourceMapperProvider) {
    return new LoginRepositoryImpl_Factory(authenticationServiceProvider, usernameResourceMapperProvider, emailResourceMapperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository directly,
   * skipping the providers.
   */
  public static LoginRepositoryImpl newInstance(AuthenticationService authenticationService,
      UsernameLoginResourceMapper usernameResourceMapper,
      EmailLoginResourceMapper emailResourceMapper) {
    return new LoginRepositoryImpl(authenticationService, usernameResourceMapper, emailResourceMapper);
  }
}
