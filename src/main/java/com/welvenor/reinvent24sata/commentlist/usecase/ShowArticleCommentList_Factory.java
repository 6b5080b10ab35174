/*
 * Builds a ShowArticleCommentList use case from five dependencies: a BackgroundContext, a
 * CommentListRepository, a SortCommentTypeMapper, a FetchAdZones use case and a CommentService.
 * All five are held as Providers and resolved on every get(). The resolved values go to
 * newInstance, which calls the use case constructor in the same order. FetchAdZones comes from the
 * feed package, so building this use case also builds or fetches whatever that use case needs
 * through its own provider.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.mappers.SortCommentTypeMapper;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowArticleCommentList_Factory implements Factory<ShowArticleCommentList> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  private final Provider<SortCommentTypeMapper> sortCommentTypeMapperProvider;

  /**
   * Provides another use case rather than a repository or mapper; its own dependencies are
   * resolved by whatever stands behind this provider.
   */
  private final Provider<FetchAdZones> fetchAdZonesProvider;

  private final Provider<CommentService> commentServiceProvider;

  public ShowArticleCommentList_Factory(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<SortCommentTypeMapper> sortCommentTypeMapperProvider,
      Provider<FetchAdZones> fetchAdZonesProvider,
      Provider<CommentService> commentServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
    this.sortCommentTypeMapperProvider = sortCommentTypeMapperProvider;
    this.fetchAdZonesProvider = fetchAdZonesProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public ShowArticleCommentList get() {
    // Five providers are resolved left to right. If any one throws, for example the FetchAdZones
    // provider, the CommentService provider after it is never asked.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get(), sortCommentTypeMapperProvider.get(), fetchAdZonesProvider.get(), commentServiceProvider.get());
  }

  public static ShowArticleCommentList_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<SortCommentTypeMapper> sortCommentTypeMapperProvider,
      Provider<FetchAdZones> fetchAdZonesProvider,
      Provider<CommentService> commentServiceProvider) {
    return new ShowArticleCommentList_Factory(backgroundContextProvider, commentListProvider, sortCommentTypeMapperProvider, fetchAdZonesProvider, commentServiceProvider);
  }

  /**
   * The argument order must match the use case constructor. All five types differ, so a swap fails
   * to compile.
   */
  public static ShowArticleCommentList newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList, SortCommentTypeMapper sortCommentTypeMapper,
      FetchAdZones fetchAdZones, CommentService commentService) {
    return new ShowArticleCommentList(backgroundContext, commentList, sortCommentTypeMapper, fetchAdZones, commentService);
  }
}
