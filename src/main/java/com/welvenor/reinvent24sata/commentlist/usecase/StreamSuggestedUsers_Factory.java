/*
 * Builds a StreamSuggestedUsers use case from a CommentListRepository alone, held as a Provider.
 * get() resolves that provider on every call and passes the repository to newInstance, which calls
 * the use case constructor. Unlike the other use case factories, it takes no BackgroundContext.
 */
package com.welvenor.reinvent24sata.commentlist.usecase;

import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamSuggestedUsers_Factory implements Factory<StreamSuggestedUsers> {
  private final Provider<CommentListRepository> commentListRepositoryProvider;

  public StreamSuggestedUsers_Factory(
      Provider<CommentListRepository> commentListRepositoryProvider) {
    this.commentListRepositoryProvider = commentListRepositoryProvider;
  }

  @Override
  public StreamSuggestedUsers get() {
    // Each call asks the provider again, so two use cases share a repository only if the provider
    // returns the same one.
    return newInstance(commentListRepositoryProvider.get());
  }

  public static StreamSuggestedUsers_Factory create(
      Provider<CommentListRepository> commentListRepositoryProvider) {
    return new StreamSuggestedUsers_Factory(commentListRepositoryProvider);
  }

  public static StreamSuggestedUsers newInstance(CommentListRepository commentListRepository) {
    return new StreamSuggestedUsers(commentListRepository);
  }
}
