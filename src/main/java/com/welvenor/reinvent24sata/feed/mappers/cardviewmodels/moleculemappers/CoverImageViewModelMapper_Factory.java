/*
 * create hands out one shared factory with no fields. get and newInstance each construct a new
 * CoverImageViewModelMapper with no arguments, so no two calls return the same mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

public final class CoverImageViewModelMapper_Factory implements Factory<CoverImageViewModelMapper> {
  private static final CoverImageViewModelMapper_Factory INSTANCE = new CoverImageViewModelMapper_Factory();

  @Override
  public CoverImageViewModelMapper get() {
    return new CoverImageViewModelMapper();
  }

  public static CoverImageViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static CoverImageViewModelMapper newInstance() {
    return new CoverImageViewModelMapper();
  }
}
