/*
 * Creates SingleInputScreenRepositoryImpl objects from an AuthenticationService. get() pulls the
 * service from its provider and passes it to newInstance, which calls the constructor. This
 * concrete instance is the one the repository binding's module method later receives.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.repository;

import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleInputScreenRepositoryImpl_Factory implements Factory<SingleInputScreenRepositoryImpl> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public SingleInputScreenRepositoryImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public SingleInputScreenRepositoryImpl get() {
    // A new repository object is built on every call, around whatever service the provider returns
    // at that moment.
    return newInstance(authenticationServiceProvider.get());
  }

  public static SingleInputScreenRepositoryImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new SingleInputScreenRepositoryImpl_Factory(authenticationServiceProvider);
  }

  /**
   * Callers holding an AuthenticationService can build the repository here without any provider.
   */
  public static SingleInputScreenRepositoryImpl newInstance(
      AuthenticationService authenticationService) {
    return new SingleInputScreenRepositoryImpl(authenticationService);
  }
}
