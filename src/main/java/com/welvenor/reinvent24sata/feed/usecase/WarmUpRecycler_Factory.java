/*
 * Supplies WarmUpRecycler, which needs no dependencies. create returns one shared factory held in
 * InstanceHolder and initialized on first access, while get() builds a new WarmUpRecycler each
 * time.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import dagger.internal.Factory;

public final class WarmUpRecycler_Factory implements Factory<WarmUpRecycler> {
  @Override
  public WarmUpRecycler get() {
    return newInstance();
  }

  public static WarmUpRecycler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarmUpRecycler newInstance() {
    return new WarmUpRecycler();
  }

  private static final class InstanceHolder {
    private static final WarmUpRecycler_Factory INSTANCE = new WarmUpRecycler_Factory();
  }
}
