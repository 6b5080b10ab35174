/*
 * Supplies SortCommentTypeMapper objects: create returns one shared factory from InstanceHolder,
 * and each get or newInstance call makes a new SortCommentTypeMapper.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import dagger.internal.Factory;

public final class SortCommentTypeMapper_Factory implements Factory<SortCommentTypeMapper> {
  @Override
  public SortCommentTypeMapper get() {
    return newInstance();
  }

  public static SortCommentTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortCommentTypeMapper newInstance() {
    return new SortCommentTypeMapper();
  }

  private static final class InstanceHolder {
    private static final SortCommentTypeMapper_Factory INSTANCE = new SortCommentTypeMapper_Factory();
  }
}
