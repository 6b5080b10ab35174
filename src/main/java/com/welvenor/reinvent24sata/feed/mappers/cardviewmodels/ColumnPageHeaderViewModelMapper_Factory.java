/*
 * Supplies ColumnPageHeaderViewModelMapper objects without dependencies; create always returns the
 * single static factory, yet each get still constructs a new mapper through newInstance.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColumnPageHeaderViewModelMapper_Factory implements Factory<ColumnPageHeaderViewModelMapper> {
  private static final ColumnPageHeaderViewModelMapper_Factory INSTANCE = new ColumnPageHeaderViewModelMapper_Factory();

  @Override
  public ColumnPageHeaderViewModelMapper get() {
    return newInstance();
  }

  public static ColumnPageHeaderViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static ColumnPageHeaderViewModelMapper newInstance() {
    return new ColumnPageHeaderViewModelMapper();
  }
}
