/*
 * Gives out one shared factory with no fields through create. get and newInstance each build a new
 * DefaultButtonViewModelMapper with no arguments and keep no reference to it.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

public final class DefaultButtonViewModelMapper_Factory implements Factory<DefaultButtonViewModelMapper> {
  private static final DefaultButtonViewModelMapper_Factory INSTANCE = new DefaultButtonViewModelMapper_Factory();

  @Override
  public DefaultButtonViewModelMapper get() {
    return new DefaultButtonViewModelMapper();
  }

  public static DefaultButtonViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static DefaultButtonViewModelMapper newInstance() {
    return new DefaultButtonViewModelMapper();
  }
}
