/*
 * Supplies CommentFocusAnimationFactory objects: create returns one shared, stateless factory held
 * in InstanceHolder, and each get or newInstance call builds a new CommentFocusAnimationFactory.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import dagger.internal.Factory;

public final class CommentFocusAnimationFactory_Factory implements Factory<CommentFocusAnimationFactory> {
  @Override
  public CommentFocusAnimationFactory get() {
    return newInstance();
  }

  public static CommentFocusAnimationFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentFocusAnimationFactory newInstance() {
    return new CommentFocusAnimationFactory();
  }

  /**
   * The JVM initialises this holder class only on first use, so the shared instance is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CommentFocusAnimationFactory_Factory INSTANCE = new CommentFocusAnimationFactory_Factory();
  }
}
