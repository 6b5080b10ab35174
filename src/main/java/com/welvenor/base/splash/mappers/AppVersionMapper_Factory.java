/*
 * Supplies AppVersionMapper objects through Dagger's Factory interface. Every get call makes a new
 * mapper, and create returns one lazily built factory held by InstanceHolder.
 */
package com.welvenor.base.splash.mappers;

import dagger.internal.Factory;

public final class AppVersionMapper_Factory implements Factory<AppVersionMapper> {
  @Override
  public AppVersionMapper get() {
    return newInstance();
  }

  public static AppVersionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lets callers make a mapper directly, without going through a factory object.
   */
  public static AppVersionMapper newInstance() {
    return new AppVersionMapper();
  }

  private static final class InstanceHolder {
    private static final AppVersionMapper_Factory INSTANCE = new AppVersionMapper_Factory();
  }
}
