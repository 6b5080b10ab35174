/*
 * Creates ColumnCardColorMapper objects without dependencies: the factory itself is a shared
 * INSTANCE, and newInstance calls the no-argument constructor each time.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class ColumnCardColorMapper_Factory implements Factory<ColumnCardColorMapper> {
  private static final ColumnCardColorMapper_Factory INSTANCE = new ColumnCardColorMapper_Factory();

  @Override
  public ColumnCardColorMapper get() {
    // Nothing is cached here, so two get() calls yield two distinct mappers.
    return newInstance();
  }

  public static ColumnCardColorMapper_Factory create() {
    return INSTANCE;
  }

  public static ColumnCardColorMapper newInstance() {
    return new ColumnCardColorMapper();
  }
}
