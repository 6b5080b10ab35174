/*
 * Builds a ShowMorePieceComments use case from a BackgroundContext, a CommentListRepository and a
 * CommentService, each stored as a Provider. get() resolves all three on every call and forwards
 * them to newInstance, which calls the use case constructor in the same order. Construction only
 * stores the providers, so a bad binding shows up at the first get().
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMorePieceComments_Factory implements Factory<ShowMorePieceComments> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  private final Provider<CommentService> commentServiceProvider;

  public ShowMorePieceComments_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<CommentService> commentServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public ShowMorePieceComments get() {
    // Providers are asked in argument order; if the repository provider throws, the service
    // provider is not called.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get(), commentServiceProvider.get());
  }

  public static ShowMorePieceComments_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<CommentService> commentServiceProvider) {
    return new ShowMorePieceComments_Factory(backgroundContextProvider, commentListProvider, commentServiceProvider);
  }

  /**
   * Forwards already resolved instances unchanged, so callers holding the three objects need no
   * Provider.
   */
  public static ShowMorePieceComments newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList, CommentService commentService) {
    return new ShowMorePieceComments(backgroundContext, commentList, commentService);
  }
}
