/*
 * Supplies ZeroCommentMapper, which needs no arguments: create() hands back the single static
 * factory and each get() builds a new mapper through newInstance().
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import dagger.internal.Factory;

public final class ZeroCommentMapper_Factory implements Factory<ZeroCommentMapper> {
  private static final ZeroCommentMapper_Factory INSTANCE = new ZeroCommentMapper_Factory();

  @Override
  public ZeroCommentMapper get() {
    return newInstance();
  }

  public static ZeroCommentMapper_Factory create() {
    return INSTANCE;
  }

  public static ZeroCommentMapper newInstance() {
    return new ZeroCommentMapper();
  }
}
