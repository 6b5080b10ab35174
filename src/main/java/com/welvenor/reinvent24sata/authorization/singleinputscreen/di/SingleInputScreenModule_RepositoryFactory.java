/*
 * Supplies the SingleInputScreenRepository binding: get() fetches a
 * SingleInputScreenRepositoryImpl from its provider and hands it to the module's repository
 * method. That method's return value is checked for null before it is given out. Both the factory
 * and the module call can be reached statically through create and repository.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.di;

import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepository;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleInputScreenModule_RepositoryFactory implements Factory<SingleInputScreenRepository> {
  private final SingleInputScreenModule module;

  private final Provider<SingleInputScreenRepositoryImpl> repositoryProvider;

  public SingleInputScreenModule_RepositoryFactory(SingleInputScreenModule module,
      Provider<SingleInputScreenRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SingleInputScreenRepository get() {
    // No repository is cached here; each get() queries the provider and calls the module once
    // more.
    return repository(module, repositoryProvider.get());
  }

  public static SingleInputScreenModule_RepositoryFactory create(SingleInputScreenModule module,
      Provider<SingleInputScreenRepositoryImpl> repositoryProvider) {
    return new SingleInputScreenModule_RepositoryFactory(module, repositoryProvider);
  }

  public static SingleInputScreenRepository repository(SingleInputScreenModule module,
      SingleInputScreenRepositoryImpl repository) {
    // Returns whatever module.repository gives back for this implementation, typed as the
    // interface; null ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(module.repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
