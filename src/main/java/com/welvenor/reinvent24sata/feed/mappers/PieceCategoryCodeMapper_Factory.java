/*
 * Provides PieceCategoryCodeMapper objects, which take no constructor arguments. create returns
 * one lazily built factory shared by all callers, and every get constructs a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class PieceCategoryCodeMapper_Factory implements Factory<PieceCategoryCodeMapper> {
  @Override
  public PieceCategoryCodeMapper get() {
    return newInstance();
  }

  public static PieceCategoryCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PieceCategoryCodeMapper newInstance() {
    return new PieceCategoryCodeMapper();
  }

  private static final class InstanceHolder {
    private static final PieceCategoryCodeMapper_Factory INSTANCE = new PieceCategoryCodeMapper_Factory();
  }
}
