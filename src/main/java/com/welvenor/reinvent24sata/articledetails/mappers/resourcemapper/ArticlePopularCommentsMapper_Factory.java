/*
 * Produces ArticlePopularCommentsMapper objects that depend on one CommentMapper, the same type
 * ArticleMapper receives through its own provider. create stores the Provider, and get fetches a
 * CommentMapper from it on every call and passes it to newInstance, so each get returns a newly
 * constructed mapper.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper;

import com.welvenor.reinvent24sata.commentlist.mappers.CommentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePopularCommentsMapper_Factory implements Factory<ArticlePopularCommentsMapper> {
  private final Provider<CommentMapper> commentsMapperProvider;

  public ArticlePopularCommentsMapper_Factory(
      Provider<CommentMapper> commentsMapperProvider) {
    this.commentsMapperProvider = commentsMapperProvider;
  }

  @Override
  public ArticlePopularCommentsMapper get() {
    return newInstance(commentsMapperProvider.get());
  }

  public static ArticlePopularCommentsMapper_Factory create(
      Provider<CommentMapper> commentsMapperProvider) {
    return new ArticlePopularCommentsMapper_Factory(commentsMapperProvider);
  }

  public static ArticlePopularCommentsMapper newInstance(CommentMapper commentsMapper) {
    return new ArticlePopularCommentsMapper(commentsMapper);
  }
}
