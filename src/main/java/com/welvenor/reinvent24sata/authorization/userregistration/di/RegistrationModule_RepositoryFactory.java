/*
 * Supplies UserRegistrationRepository by passing a UserRegistrationRepositoryImpl from its
 * provider to RegistrationModule.repository. Preconditions.checkNotNull makes a null result throw
 * a NullPointerException with the given message. The static repository() runs the same call and
 * check on caller-supplied arguments.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.di;

import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepository;
import com.welvenor.reinvent24sata.authorization.userregistration.repository.UserRegistrationRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_RepositoryFactory
    implements Factory<UserRegistrationRepository> {
  /**
   * The module is held by reference, and its repository method runs on every get().
   */
  private final RegistrationModule module;

  private final Provider<UserRegistrationRepositoryImpl> repositoryProvider;

  public RegistrationModule_RepositoryFactory(
      RegistrationModule module, Provider<UserRegistrationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRegistrationRepository get() {
    // Each get() asks the provider for an implementation, and whether that object is new or shared
    // depends on the provider passed to the constructor.
    return Preconditions.checkNotNull(
        module.repository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationModule_RepositoryFactory create(
      RegistrationModule module, Provider<UserRegistrationRepositoryImpl> repositoryProvider) {
    return new RegistrationModule_RepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link RegistrationModule#repository(UserRegistrationRepositoryImpl)} */
  public static UserRegistrationRepository repository(
      RegistrationModule instance, UserRegistrationRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.repository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
