/*
 * Gives Dagger a new ReactionsMapper per get() call, with no constructor arguments to resolve.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers;

import dagger.internal.Factory;

public final class ReactionsMapper_Factory implements Factory<ReactionsMapper> {
  @Override
  public ReactionsMapper get() {
    return newInstance();
  }

  /**
   * Returns the single lazily built instance from InstanceHolder instead of allocating a factory
   * per call.
   */
  public static ReactionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactionsMapper newInstance() {
    return new ReactionsMapper();
  }

  private static final class InstanceHolder {
    private static final ReactionsMapper_Factory INSTANCE = new ReactionsMapper_Factory();
  }
}
