/*
 * Builds a ShowMoreArticleComments use case from a BackgroundContext, a CommentListRepository, a
 * FetchAdZones use case and a CommentService, each held as a Provider. get() resolves all four on
 * every call and passes them to newInstance, which calls the use case constructor in that order.
 * Unlike ShowArticleCommentList_Factory, it takes no SortCommentTypeMapper.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMoreArticleComments_Factory implements Factory<ShowMoreArticleComments> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommentListRepository> commentListProvider;

  /**
   * Supplies a use case from the feed package; whatever that use case depends on is resolved by
   * the provider behind this field.
   */
  private final Provider<FetchAdZones> fetchAdZonesProvider;

  private final Provider<CommentService> commentServiceProvider;

  public ShowMoreArticleComments_Factory(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<FetchAdZones> fetchAdZonesProvider,
      Provider<CommentService> commentServiceProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commentListProvider = commentListProvider;
    this.fetchAdZonesProvider = fetchAdZonesProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public ShowMoreArticleComments get() {
    // The four providers are asked left to right, so a failure in the FetchAdZones provider leaves
    // the CommentService provider unasked.
    return newInstance(backgroundContextProvider.get(), commentListProvider.get(), fetchAdZonesProvider.get(), commentServiceProvider.get());
  }

  public static ShowMoreArticleComments_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommentListRepository> commentListProvider,
      Provider<FetchAdZones> fetchAdZonesProvider,
      Provider<CommentService> commentServiceProvider) {
    return new ShowMoreArticleComments_Factory(backgroundContextProvider, commentListProvider, fetchAdZonesProvider, commentServiceProvider);
  }

  /**
   * Takes already resolved instances and forwards them unchanged; the four distinct types mean a
   * reordered call does not compile.
   */
  public static ShowMoreArticleComments newInstance(BackgroundContext backgroundContext,
      CommentListRepository commentList, FetchAdZones fetchAdZones,
      CommentService commentService) {
    return new ShowMoreArticleComments(backgroundContext, commentList, fetchAdZones, commentService);
  }
}
