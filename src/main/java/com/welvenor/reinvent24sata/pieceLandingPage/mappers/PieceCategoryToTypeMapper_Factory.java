/*
 * Supplies PieceCategoryToTypeMapper instances, which take no constructor arguments;
 * PieceMapper_Factory receives them through its type mapper provider.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import dagger.internal.Factory;

public final class PieceCategoryToTypeMapper_Factory implements Factory<PieceCategoryToTypeMapper> {
  @Override
  public PieceCategoryToTypeMapper get() {
    return newInstance();
  }

  public static PieceCategoryToTypeMapper_Factory create() {
    // The holder class delays creating the single shared factory until create() is first called;
    // get() on that factory still returns a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static PieceCategoryToTypeMapper newInstance() {
    return new PieceCategoryToTypeMapper();
  }

  private static final class InstanceHolder {
    private static final PieceCategoryToTypeMapper_Factory INSTANCE = new PieceCategoryToTypeMapper_Factory();
  }
}
