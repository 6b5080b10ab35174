/*
 * Builds a CommentListRepositoryImpl from eight dependencies, each reached through a javax.inject
 * Provider that the factory stores when it is constructed. No provider is asked for anything until
 * get() runs. get() then resolves every provider and passes the values to newInstance, which calls
 * the repository constructor. Each get() resolves the providers again, so whether two repositories
 * share a mapper or service depends on how those providers are bound, not on this class.
 */
package com.welvenor.reinvent24sata.commentlist.repository;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.ArticleMapper;
import com.welvenor.reinvent24sata.commentlist.CommentService;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.CommentsMetaMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.MentionUserProfileMapper;
import com.welvenor.reinvent24sata.commentlist.mappers.ZeroCommentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so an instance can be passed wherever a
 * Provider of the repository is expected.
 */
public final class CommentListRepositoryImpl_Factory implements Factory<CommentListRepositoryImpl> {
  /**
   * The providers are final and are set once in the constructor. None is checked for null there,
   * so a null provider shows up only as a NullPointerException on the first get().
   */
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<CommentMapper> commentMapperProvider;

  private final Provider<ZeroCommentMapper> zeroCommentMapperProvider;

  private final Provider<CommentService> commentServiceProvider;

  private final Provider<CommentsMetaMapper> commentsMetaMapperProvider;

  private final Provider<MentionUserProfileMapper> mentionUserProfileMapperProvider;

  /**
   * The eight providers all have different types, so passing them in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public CommentListRepositoryImpl_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<CommentMapper> commentMapperProvider,
      Provider<ZeroCommentMapper> zeroCommentMapperProvider,
      Provider<CommentService> commentServiceProvider,
      Provider<CommentsMetaMapper> commentsMetaMapperProvider,
      Provider<MentionUserProfileMapper> mentionUserProfileMapperProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.zeroCommentMapperProvider = zeroCommentMapperProvider;
    this.commentServiceProvider = commentServiceProvider;
    this.commentsMetaMapperProvider = commentsMetaMapperProvider;
    this.mentionUserProfileMapperProvider = mentionUserProfileMapperProvider;
  }

  @Override
  public CommentListRepositoryImpl get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked and no repository is built.
    return newInstance(backgroundContextProvider.get(), articleMapperProvider.get(), networkServiceProvider.get(), commentMapperProvider.get(), zeroCommentMapperProvider.get(), commentServiceProvider.get(), commentsMetaMapperProvider.get(), mentionUserProfileMapperProvider.get());
  }

  /**
   * A plain static wrapper over the constructor with no checks or caching; calling it twice gives
   * two separate factories over the same providers.
   */
  public static CommentListRepositoryImpl_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<ArticleMapper> articleMapperProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<CommentMapper> commentMapperProvider,
      Provider<ZeroCommentMapper> zeroCommentMapperProvider,
      Provider<CommentService> commentServiceProvider,
      Provider<CommentsMetaMapper> commentsMetaMapperProvider,
      Provider<MentionUserProfileMapper> mentionUserProfileMapperProvider) {
    return new CommentListRepositoryImpl_Factory(backgroundContextProvider, articleMapperProvider, networkServiceProvider, commentMapperProvider, zeroCommentMapperProvider, commentServiceProvider, commentsMetaMapperProvider, mentionUserProfileMapperProvider);
  }

  /**
   * Uses no providers: the eight arguments go straight to the repository constructor in the same
   * order. A test can hand eight stubs here and get a repository without building any Provider.
   */
  public static CommentListRepositoryImpl newInstance(BackgroundContext backgroundContext,
      ArticleMapper articleMapper, NetworkService networkService, CommentMapper commentMapper,
      ZeroCommentMapper zeroCommentMapper, CommentService commentService,
      CommentsMetaMapper commentsMetaMapper, MentionUserProfileMapper mentionUserProfileMapper) {
    return new CommentListRepositoryImpl(backgroundContext, articleMapper, networkService, commentMapper, zeroCommentMapper, commentService, commentsMetaMapper, mentionUserProfileMapper);
  }
}
