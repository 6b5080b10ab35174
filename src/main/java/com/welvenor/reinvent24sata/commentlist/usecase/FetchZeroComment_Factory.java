/*
 * Builds a FetchZeroComment use case from a BackgroundContext and a CommentListRepository, each
 * held as a Provider. get() resolves both on every call and passes them to newInstance, which
 * calls the use case constructor. The field for the repository provider is named
 * commentListRepositoryProvider here, unlike the commentListProvider used by most sibling
 * factories.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchZeroComment_Factory implements Factory<FetchZeroComment> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListRepositoryProvider;

  public FetchZeroComment_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListRepositoryProvider = commentListRepositoryProvider;
  }

  @Override
  public FetchZeroComment get() {
    // Each call asks both providers again, so repeated get() calls can yield use cases over
    // different repositories if the binding is unscoped.
    return newInstance(backgroundContextProvider.get(), commentListRepositoryProvider.get());
  }

  public static FetchZeroComment_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListRepositoryProvider) {
    return new FetchZeroComment_Factory(backgroundContextProvider, commentListRepositoryProvider);
  }

  public static FetchZeroComment newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentListRepository) {
    return new FetchZeroComment(backgroundContext, commentListRepository);
  }
}
