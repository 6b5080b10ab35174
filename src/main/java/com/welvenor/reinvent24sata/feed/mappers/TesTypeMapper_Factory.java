/*
 * Supplies TesTypeMapper objects through a single shared factory from create. The mapper takes no
 * arguments, so get and newInstance both simply construct a fresh one.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class TesTypeMapper_Factory implements Factory<TesTypeMapper> {
  @Override
  public TesTypeMapper get() {
    return newInstance();
  }

  public static TesTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TesTypeMapper newInstance() {
    return new TesTypeMapper();
  }

  private static final class InstanceHolder {
    private static final TesTypeMapper_Factory INSTANCE = new TesTypeMapper_Factory();
  }
}
