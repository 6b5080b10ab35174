/*
 * Supplies the OptionsRepository binding. get() obtains an OptionsRepositoryImpl from its provider
 * and passes it to the module's repository() method, whose result is checked for null before being
 * returned as the interface type.
 */
package com.welvenor.reinvent24sata.options.di;

import com.welvenor.reinvent24sata.options.repository.OptionsRepository;
import com.welvenor.reinvent24sata.options.repository.OptionsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionsModule_RepositoryFactory implements Factory<OptionsRepository> {
  /**
   * The module instance is needed because repository() is an instance method.
   */
  private final OptionsModule module;

  private final Provider<OptionsRepositoryImpl> repositoryProvider;

  public OptionsModule_RepositoryFactory(OptionsModule module,
      Provider<OptionsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OptionsRepository get() {
    // Each call resolves a repository implementation and runs the module method again, so sharing
    // depends on the provider and the module.
    return repository(module, repositoryProvider.get());
  }

  public static OptionsModule_RepositoryFactory create(OptionsModule module,
      Provider<OptionsRepositoryImpl> repositoryProvider) {
    return new OptionsModule_RepositoryFactory(module, repositoryProvider);
  }

  public static OptionsRepository repository(OptionsModule instance,
      OptionsRepositoryImpl repository) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null repository.
    return Preconditions.checkNotNull(instance.repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
