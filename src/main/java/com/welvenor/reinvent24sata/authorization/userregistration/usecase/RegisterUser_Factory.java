/*
 * Builds RegisterUser instances for Dagger from a BackgroundContext and a
 * UserRegistrationRepository supplied through providers. create() and the constructor only store
 * the providers. get() resolves both and delegates to newInstance, which calls the RegisterUser
 * constructor directly.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUser_Factory implements Factory<RegisterUser> {
  private final Provider<BackgroundContext> backgroundContextProvider;
  private final Provider<UserRegistrationRepository> repositoryProvider;

  public RegisterUser_Factory(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserRegistrationRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUser get() {
    // The repository provider is typed to the UserRegistrationRepository interface, so the
    // concrete class passed in is decided by how that provider is wired, not here.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get());
  }

  public static RegisterUser_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UserRegistrationRepository> repositoryProvider) {
    return new RegisterUser_Factory(backgroundContextProvider, repositoryProvider);
  }

  public static RegisterUser newInstance(BackgroundContext backgroundContext,
      UserRegistrationRepository repository) {
    return new RegisterUser(backgroundContext, repository);
  }
}
