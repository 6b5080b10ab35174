/*
 * Builds a DeleteComment use case from a BackgroundContext and a CommentListRepository supplied
 * through Providers. get() resolves both providers on each call and forwards them to newInstance,
 * which calls the use case constructor. newInstance also serves callers that already have both
 * objects.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteComment_Factory implements Factory<DeleteComment> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  public DeleteComment_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
  }

  @Override
  public DeleteComment get() {
    // The context is resolved first and the repository second; a failure in either leaves no use
    // case built.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get());
  }

  public static DeleteComment_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider) {
    return new DeleteComment_Factory(backgroundContextProvider, commentListProvider);
  }

  public static DeleteComment newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList) {
    return new DeleteComment(backgroundContext, commentList);
  }
}
