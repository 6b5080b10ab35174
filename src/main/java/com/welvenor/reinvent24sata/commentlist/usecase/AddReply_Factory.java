/*
 * Builds an AddReply use case from a BackgroundContext, a CommentListRepository and a
 * CommentService, each kept as a Provider. get() asks all three providers on every call and hands
 * the results to newInstance, which calls the use case constructor in the same order. No instance
 * is cached here, so any sharing between calls comes from the providers' own bindings.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReply_Factory implements Factory<AddReply> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  private final Provider<CommentService> commentServiceProvider;

  public AddReply_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<CommentService> commentServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public AddReply get() {
    // The providers are resolved in argument order (context, repository, service). An exception
    // from an earlier one means the later ones are not called.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get(), commentServiceProvider.get());
  }

  public static AddReply_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<CommentService> commentServiceProvider) {
    return new AddReply_Factory(backgroundContextProvider, commentListProvider, commentServiceProvider);
  }

  /**
   * Despite their names, these two parameters receive the already resolved repository and service,
   * not providers, and are passed through unchanged.
   */
  public static AddReply newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentListProvider, CommentService commentServiceProvider) {
    return new AddReply(backgroundContext, commentListProvider, commentServiceProvider);
  }
}
