/*
 * Exposes ChangePasswordRepositoryImpl under the ChangePasswordRepository interface: get obtains
 * the implementation from its provider and routes it through the module's repository method. The
 * create and repository statics mirror the two ways Dagger wires this binding, as a reusable
 * provider object or as a direct call.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.di;

import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepository;
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_RepositoryFactory implements Factory<ChangePasswordRepository> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordRepositoryImpl> repositoryProvider;

  public ChangePasswordModule_RepositoryFactory(ChangePasswordModule module,
      Provider<ChangePasswordRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    return repository(module, repositoryProvider.get());
  }

  public static ChangePasswordModule_RepositoryFactory create(ChangePasswordModule module,
      Provider<ChangePasswordRepositoryImpl> repositoryProvider) {
    return new ChangePasswordModule_RepositoryFactory(module, repositoryProvider);
  }

  public static ChangePasswordRepository repository(ChangePasswordModule module,
      ChangePasswordRepositoryImpl repository) {
    // The module method's result is checked for null here, so a misbehaving binding fails at
    // lookup time with a NullPointerException rather than later at first use.
    return Preconditions.checkNotNull(module.repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
