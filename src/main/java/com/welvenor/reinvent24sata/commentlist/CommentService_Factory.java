/*
 * Supplies CommentService objects: create always returns the same stateless factory from
 * InstanceHolder, while get and newInstance build a new service on every call.
 */
package com.welvenor.reinvent24sata.commentlist;

import dagger.internal.Factory;

public final class CommentService_Factory implements Factory<CommentService> {
  @Override
  public CommentService get() {
    return newInstance();
  }

  public static CommentService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentService newInstance() {
    return new CommentService();
  }

  private static final class InstanceHolder {
    private static final CommentService_Factory INSTANCE = new CommentService_Factory();
  }
}
