/*
 * Supplies PaginationService objects to Dagger: one shared raw factory serves every type argument,
 * and each get builds a new service.
 */
package com.welvenor.android.common.pagination;

import dagger.internal.Factory;

public final class PaginationService_Factory<T> implements Factory<PaginationService<T>> {
  private static final PaginationService_Factory INSTANCE = new PaginationService_Factory();

  @Override
  public PaginationService<T> get() {
    return newInstance();
  }

  public static <T> PaginationService_Factory<T> create() {
    return INSTANCE;
  }

  public static <T> PaginationService<T> newInstance() {
    return new PaginationService<T>();
  }
}
