/*
 * Produces a new ReactionErrorMapper on each get(); the mapper takes no dependencies.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers;

import dagger.internal.Factory;

public final class ReactionErrorMapper_Factory implements Factory<ReactionErrorMapper> {
  @Override
  public ReactionErrorMapper get() {
    return newInstance();
  }

  public static ReactionErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactionErrorMapper newInstance() {
    return new ReactionErrorMapper();
  }

  /**
   * The JVM initializes this class, and so INSTANCE, once on first create(); later calls share
   * that factory.
   */
  private static final class InstanceHolder {
    private static final ReactionErrorMapper_Factory INSTANCE = new ReactionErrorMapper_Factory();
  }
}
