/*
 * create returns one shared factory with no fields. get and newInstance each construct a new
 * ReactionViewModelMapper with no arguments, and no instance is reused between calls.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

public final class ReactionViewModelMapper_Factory implements Factory<ReactionViewModelMapper> {
  private static final ReactionViewModelMapper_Factory INSTANCE = new ReactionViewModelMapper_Factory();

  @Override
  public ReactionViewModelMapper get() {
    return new ReactionViewModelMapper();
  }

  public static ReactionViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static ReactionViewModelMapper newInstance() {
    return new ReactionViewModelMapper();
  }
}
