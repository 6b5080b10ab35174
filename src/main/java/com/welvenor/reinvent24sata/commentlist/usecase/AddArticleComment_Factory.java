/*
 * Builds an AddArticleComment use case from a BackgroundContext and a CommentListRepository, each
 * held as a Provider. get() resolves both providers on every call and forwards the values to
 * newInstance, which calls the use case constructor. newInstance can also be called directly when
 * both instances are already at hand.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddArticleComment_Factory implements Factory<AddArticleComment> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  public AddArticleComment_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
  }

  @Override
  public AddArticleComment get() {
    // The context provider is asked before the repository provider; if the first throws, the
    // second is never called.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get());
  }

  public static AddArticleComment_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider) {
    return new AddArticleComment_Factory(backgroundContextProvider, commentListProvider);
  }

  public static AddArticleComment newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList) {
    return new AddArticleComment(backgroundContext, commentList);
  }
}
