/*
 * Produces SportCastMapper objects with no dependencies. create always returns the same factory,
 * kept in a lazily initialized holder class, while get makes a new mapper per call.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class SportCastMapper_Factory implements Factory<SportCastMapper> {
  @Override
  public SportCastMapper get() {
    return newInstance();
  }

  public static SportCastMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SportCastMapper newInstance() {
    return new SportCastMapper();
  }

  private static final class InstanceHolder {
    private static final SportCastMapper_Factory INSTANCE = new SportCastMapper_Factory();
  }
}
