/*
 * Supplies CommentsMetaMapper objects: create returns one shared factory from InstanceHolder, and
 * each get or newInstance call creates a new CommentsMetaMapper.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import dagger.internal.Factory;

public final class CommentsMetaMapper_Factory implements Factory<CommentsMetaMapper> {
  @Override
  public CommentsMetaMapper get() {
    return newInstance();
  }

  public static CommentsMetaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsMetaMapper newInstance() {
    return new CommentsMetaMapper();
  }

  private static final class InstanceHolder {
    private static final CommentsMetaMapper_Factory INSTANCE = new CommentsMetaMapper_Factory();
  }
}
