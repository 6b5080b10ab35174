/*
 * create hands back one shared factory with no fields. get and newInstance each build a new
 * LeadTextViewModelMapper with no arguments, so callers never receive the same mapper twice from
 * here.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

public final class LeadTextViewModelMapper_Factory implements Factory<LeadTextViewModelMapper> {
  private static final LeadTextViewModelMapper_Factory INSTANCE = new LeadTextViewModelMapper_Factory();

  @Override
  public LeadTextViewModelMapper get() {
    return new LeadTextViewModelMapper();
  }

  public static LeadTextViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static LeadTextViewModelMapper newInstance() {
    return new LeadTextViewModelMapper();
  }
}
