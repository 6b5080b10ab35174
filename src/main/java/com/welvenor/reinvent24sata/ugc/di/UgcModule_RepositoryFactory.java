/*
 * Resolves the UgcRepository binding from a UgcRepositoryImpl: get() fetches the implementation
 * from its provider and returns whatever UgcModule.repository makes of it. Consumers asking for
 * the interface therefore receive the module's choice, and a null return throws a
 * NullPointerException with the fixed message.
 */
package com.welvenor.reinvent24sata.ugc.di;

import com.welvenor.reinvent24sata.ugc.repository.UgcRepository;
import com.welvenor.reinvent24sata.ugc.repository.UgcRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UgcModule_RepositoryFactory implements Factory<UgcRepository> {
  private final UgcModule module;

  private final Provider<UgcRepositoryImpl> repositoryProvider;

  /**
   * Both arguments are stored as given; a null module only fails later, when get() calls through
   * it.
   */
  public UgcModule_RepositoryFactory(UgcModule module,
                                     Provider<UgcRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UgcRepository get() {
    return repository(module, repositoryProvider.get());
  }

  public static UgcModule_RepositoryFactory create(UgcModule module,
                                                   Provider<UgcRepositoryImpl> repositoryProvider) {
    return new UgcModule_RepositoryFactory(module, repositoryProvider);
  }

  public static UgcRepository repository(UgcModule instance, UgcRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
