/*
 * Hands out a new ReactionMapper from each get(); create() returns one shared factory since it
 * holds no state.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers;

import dagger.internal.Factory;

public final class ReactionMapper_Factory implements Factory<ReactionMapper> {
  @Override
  public ReactionMapper get() {
    return newInstance();
  }

  public static ReactionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactionMapper newInstance() {
    return new ReactionMapper();
  }

  /**
   * INSTANCE is built on first use of this holder.
   */
  private static final class InstanceHolder {
    private static final ReactionMapper_Factory INSTANCE = new ReactionMapper_Factory();
  }
}
