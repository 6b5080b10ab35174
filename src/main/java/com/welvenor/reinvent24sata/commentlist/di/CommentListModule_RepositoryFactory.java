/*
 * Provides the CommentListRepository binding for Dagger. get takes a CommentListRepositoryImpl
 * from its provider and returns whatever CommentListModule.repository makes of it, typed as the
 * repository interface.
 */
package com.welvenor.reinvent24sata.commentlist.di;

import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_RepositoryFactory implements Factory<CommentListRepository> {
  private final CommentListModule module;

  private final Provider<CommentListRepositoryImpl> repositoryProvider;

  public CommentListModule_RepositoryFactory(CommentListModule module,
      Provider<CommentListRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentListRepository get() {
    return repository(module, repositoryProvider.get());
  }

  /**
   * Creating the factory stores the module and provider and resolves nothing, so a failing
   * provider shows up only on the first get.
   */
  public static CommentListModule_RepositoryFactory create(CommentListModule module,
      Provider<CommentListRepositoryImpl> repositoryProvider) {
    return new CommentListModule_RepositoryFactory(module, repositoryProvider);
  }

  public static CommentListRepository repository(CommentListModule instance,
      CommentListRepositoryImpl repository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so every caller receives a non-null repository.
    return Preconditions.checkNotNull(instance.repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
