/*
 * Builds CommentMapper objects for Dagger from a UserMapper provider and a DateMapper provider.
 * get resolves both and passes them to newInstance, which hands them to the CommentMapper
 * constructor in that order, user mapper first.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import com.welvenor.base.core.utils.mappers.DateMapper;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentMapper_Factory implements Factory<CommentMapper> {
  private final Provider<UserMapper> userMapperProvider;

  private final Provider<DateMapper> dateMapperProvider;

  public CommentMapper_Factory(Provider<UserMapper> userMapperProvider,
      Provider<DateMapper> dateMapperProvider) {
    this.userMapperProvider = userMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public CommentMapper get() {
    // The user mapper is resolved before the date mapper, so a failure in the first provider means
    // the second is never read.
    return newInstance(userMapperProvider.get(), dateMapperProvider.get());
  }

  public static CommentMapper_Factory create(Provider<UserMapper> userMapperProvider,
      Provider<DateMapper> dateMapperProvider) {
    return new CommentMapper_Factory(userMapperProvider, dateMapperProvider);
  }

  /**
   * Static so a CommentMapper can be built directly when both mappers are already at hand.
   */
  public static CommentMapper newInstance(UserMapper userMapper, DateMapper dateMapper) {
    return new CommentMapper(userMapper, dateMapper);
  }
}
