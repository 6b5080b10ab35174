/*
 * Builds a ShowPieceComments use case from a BackgroundContext, a CommentListRepository, a
 * SortCommentTypeMapper and a CommentService, each held as a Provider. get() resolves all four on
 * every call and passes them to newInstance, which calls the use case constructor in that order.
 * It uses the same sort mapper as the article list factory but has no FetchAdZones dependency.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.mappers.SortCommentTypeMapper;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPieceComments_Factory implements Factory<ShowPieceComments> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  /**
   * The sort mapper provider is resolved along with the others on every get(), so each new use
   * case gets whatever instance the binding returns at that moment.
   */
  private final Provider<SortCommentTypeMapper> sortCommentTypeMapperProvider;

  private final Provider<CommentService> commentServiceProvider;

  public ShowPieceComments_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<SortCommentTypeMapper> sortCommentTypeMapperProvider,
      Provider<CommentService> commentServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
    this.sortCommentTypeMapperProvider = sortCommentTypeMapperProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public ShowPieceComments get() {
    // Resolution runs context, repository, mapper, service; a throw partway leaves the remaining
    // providers unasked and no use case built.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get(), sortCommentTypeMapperProvider.get(), commentServiceProvider.get());
  }

  public static ShowPieceComments_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<SortCommentTypeMapper> sortCommentTypeMapperProvider,
      Provider<CommentService> commentServiceProvider) {
    return new ShowPieceComments_Factory(backgroundContextProvider, commentListProvider, sortCommentTypeMapperProvider, commentServiceProvider);
  }

  /**
   * The four arguments have distinct types and are passed through unchanged, so a reordered call
   * fails to compile.
   */
  public static ShowPieceComments newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList, SortCommentTypeMapper sortCommentTypeMapper,
      CommentService commentService) {
    return new ShowPieceComments(backgroundContext, commentList, sortCommentTypeMapper, commentService);
  }
}
