/*
 * Supplies PaginationMetaMapper objects through a dependency-free factory that is created once and
 * shared.
 */
package com.welvenor.base.core.networking;

import dagger.internal.Factory;

public final class PaginationMetaMapper_Factory implements Factory<PaginationMetaMapper> {
  /**
   * With no providers to hold, the factory keeps no per-use state, so create() can return this
   * single instance every time.
   */
  private static final PaginationMetaMapper_Factory INSTANCE = new PaginationMetaMapper_Factory();

  /**
   * get() does not reuse mappers: each call creates a new PaginationMetaMapper.
   */
  @Override
  public PaginationMetaMapper get() {
    return newInstance();
  }

  public static PaginationMetaMapper_Factory create() {
    return INSTANCE;
  }

  public static PaginationMetaMapper newInstance() {
    return new PaginationMetaMapper();
  }
}
