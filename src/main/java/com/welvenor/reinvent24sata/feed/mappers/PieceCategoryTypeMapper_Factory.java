/*
 * Supplies PieceCategoryTypeMapper objects with no dependencies. create returns one shared factory
 * held in a nested class, which the JVM initializes once on first access, and each get builds a
 * new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class PieceCategoryTypeMapper_Factory implements Factory<PieceCategoryTypeMapper> {
  @Override
  public PieceCategoryTypeMapper get() {
    return newInstance();
  }

  public static PieceCategoryTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PieceCategoryTypeMapper newInstance() {
    return new PieceCategoryTypeMapper();
  }

  private static final class InstanceHolder {
    private static final PieceCategoryTypeMapper_Factory INSTANCE = new PieceCategoryTypeMapper_Factory();
  }
}
