/*
 * Exposes the login repository under its LoginRepository interface by taking a LoginRepositoryImpl
 * from the held provider and passing it through the module's repository method.
 */
package com.welvenor.reinvent24sata.authorization.login.di;

import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepository;
import com.welvenor.reinvent24sata.authorization.login.repository.LoginRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginModule_RepositoryFactory implements Factory<LoginRepository> {
  private final UserLoginModule module;

  private final Provider<LoginRepositoryImpl> repositoryProvider;

  public UserLoginModule_RepositoryFactory(UserLoginModule module,
      Provider<LoginRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginRepository get() {
    // Each call fetches the implementation first and only then asks the module to return it as the
    // interface.
    return repository(module, repositoryProvider.get());
  }

  public static UserLoginModule_RepositoryFactory create(UserLoginModule module,
      Provider<LoginRepositoryImpl> repositoryProvider) {
    return new UserLoginModule_RepositoryFactory(module, repositoryProvider);
  }

  public static LoginRepository repository(UserLoginModule instance,
      LoginRepositoryImpl repository) {
    // A null returned by the module method is rejected here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
