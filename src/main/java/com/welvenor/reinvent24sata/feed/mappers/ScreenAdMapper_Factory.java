/*
 * Hands out ScreenAdMapper objects through one shared factory. Because the mapper takes no
 * constructor arguments, get just calls newInstance, and each call returns a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class ScreenAdMapper_Factory implements Factory<ScreenAdMapper> {
  @Override
  public ScreenAdMapper get() {
    return newInstance();
  }

  public static ScreenAdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenAdMapper newInstance() {
    return new ScreenAdMapper();
  }

  private static final class InstanceHolder {
    private static final ScreenAdMapper_Factory INSTANCE = new ScreenAdMapper_Factory();
  }
}
