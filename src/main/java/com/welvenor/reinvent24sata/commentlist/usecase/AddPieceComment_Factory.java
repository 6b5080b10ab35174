/*
 * Builds an AddPieceComment use case from a BackgroundContext and a CommentListRepository, both
 * stored as Providers. Each get() resolves the two providers afresh and passes them to
 * newInstance, which calls the use case constructor. Callers that already hold the two instances
 * can skip the providers by calling newInstance.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPieceComment_Factory implements Factory<AddPieceComment> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  public AddPieceComment_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
  }

  @Override
  public AddPieceComment get() {
    // Resolution runs context first, then repository, and the use case is built only if both calls
    // succeed.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get());
  }

  public static AddPieceComment_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider) {
    return new AddPieceComment_Factory(backgroundContextProvider, commentListProvider);
  }

  public static AddPieceComment newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList) {
    return new AddPieceComment(backgroundContext, commentList);
  }
}
