/*
 * Constructs the ChangePassword use case from a BackgroundContext and a ChangePasswordRepository;
 * get resolves both providers and builds a new use case every call. The repository is requested as
 * the interface, so whatever is bound for ChangePasswordRepository is what the use case receives.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassword_Factory implements Factory<ChangePassword> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePassword_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ChangePasswordRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePassword get() {
    // The background context is resolved before the repository; both are obtained from their
    // providers on each invocation.
    return new ChangePassword(backgroundContextProvider.get(), repositoryProvider.get());
  }

  public static ChangePassword_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ChangePasswordRepository> repositoryProvider) {
    return new ChangePassword_Factory(backgroundContextProvider, repositoryProvider);
  }

  public static ChangePassword newInstance(BackgroundContext backgroundContext,
      ChangePasswordRepository repository) {
    return new ChangePassword(backgroundContext, repository);
  }
}
