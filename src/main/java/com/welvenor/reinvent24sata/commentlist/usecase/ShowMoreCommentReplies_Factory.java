/*
 * Builds a ShowMoreCommentReplies use case from a BackgroundContext, a CommentListRepository and a
 * CommentService, each kept as a Provider. Every get() resolves the three providers again and
 * hands the values to newInstance, which calls the use case constructor. Nothing is cached here,
 * so any reuse of the repository or service between use cases depends on the providers' bindings.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMoreCommentReplies_Factory implements Factory<ShowMoreCommentReplies> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  private final Provider<CommentService> commentServiceProvider;

  public ShowMoreCommentReplies_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<CommentService> commentServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public ShowMoreCommentReplies get() {
    // Context, repository and service are resolved in that order; the use case is built only if
    // all three calls return.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get(), commentServiceProvider.get());
  }

  public static ShowMoreCommentReplies_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<CommentService> commentServiceProvider) {
    return new ShowMoreCommentReplies_Factory(backgroundContextProvider, commentListProvider, commentServiceProvider);
  }

  /**
   * Can be called directly with resolved instances, skipping every provider, for example to build
   * the use case around a stub repository.
   */
  public static ShowMoreCommentReplies newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList, CommentService commentService) {
    return new ShowMoreCommentReplies(backgroundContext, commentList, commentService);
  }
}
