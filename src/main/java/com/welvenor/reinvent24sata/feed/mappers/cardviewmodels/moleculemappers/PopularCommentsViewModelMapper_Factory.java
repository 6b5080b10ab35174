/*
 * Offers one shared factory with no fields through create. Each get or newInstance call constructs
 * a separate PopularCommentsViewModelMapper with no arguments and keeps no reference to it.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

public final class PopularCommentsViewModelMapper_Factory implements Factory<PopularCommentsViewModelMapper> {
  private static final PopularCommentsViewModelMapper_Factory INSTANCE = new PopularCommentsViewModelMapper_Factory();

  @Override
  public PopularCommentsViewModelMapper get() {
    return new PopularCommentsViewModelMapper();
  }

  public static PopularCommentsViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static PopularCommentsViewModelMapper newInstance() {
    return new PopularCommentsViewModelMapper();
  }
}
