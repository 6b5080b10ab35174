/*
 * Supplies CommentHeaderViewModelMapper, which has no dependencies; create() returns the one
 * static factory and each get() or newInstance() call makes a new mapper.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers;

import dagger.internal.Factory;

public final class CommentHeaderViewModelMapper_Factory implements Factory<CommentHeaderViewModelMapper> {
  private static final CommentHeaderViewModelMapper_Factory INSTANCE = new CommentHeaderViewModelMapper_Factory();

  @Override
  public CommentHeaderViewModelMapper get() {
    return newInstance();
  }

  public static CommentHeaderViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static CommentHeaderViewModelMapper newInstance() {
    return new CommentHeaderViewModelMapper();
  }
}
