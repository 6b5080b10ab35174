/*
 * Builds a ShowCommentReplyList use case from a BackgroundContext, a CommentListRepository and a
 * CommentService, each stored as a Provider. get() resolves all three on every call and passes
 * them to newInstance, which calls the use case constructor. The constructor only stores the
 * providers, so a missing binding or null provider surfaces at get(), not at construction.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCommentReplyList_Factory implements Factory<ShowCommentReplyList> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  private final Provider<CommentService> commentServiceProvider;

  public ShowCommentReplyList_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<CommentService> commentServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public ShowCommentReplyList get() {
    // Resolution order is context, repository, service; a throw from an earlier provider skips the
    // later ones.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get(), commentServiceProvider.get());
  }

  public static ShowCommentReplyList_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<CommentService> commentServiceProvider) {
    return new ShowCommentReplyList_Factory(backgroundContextProvider, commentListProvider, commentServiceProvider);
  }

  /**
   * Bypasses the providers; for example, a test can pass a stub repository and service here with
   * any BackgroundContext.
   */
  public static ShowCommentReplyList newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList, CommentService commentService) {
    return new ShowCommentReplyList(backgroundContext, commentList, commentService);
  }
}
