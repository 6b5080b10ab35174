/*
 * Builds SectionNavigationMapper objects for Dagger, each wrapping a CardClassMapper that is taken
 * from the stored provider at the moment get() runs.
 */
package com.welvenor.reinvent24sata.options.mappers;

import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionNavigationMapper_Factory implements Factory<SectionNavigationMapper> {
  private final Provider<CardClassMapper> cardClassMapperProvider;

  public SectionNavigationMapper_Factory(Provider<CardClassMapper> cardClassMapperProvider) {
    this.cardClassMapperProvider = cardClassMapperProvider;
  }

  @Override
  public SectionNavigationMapper get() {
    return newInstance(cardClassMapperProvider.get());
  }

  public static SectionNavigationMapper_Factory create(
      Provider<CardClassMapper> cardClassMapperProvider) {
    return new SectionNavigationMapper_Factory(cardClassMapperProvider);
  }

  /**
   * Builds the mapper from an already resolved CardClassMapper, with no provider involved. get()
   * delegates here, so both paths construct the mapper the same way.
   */
  public static SectionNavigationMapper newInstance(CardClassMapper cardClassMapper) {
    return new SectionNavigationMapper(cardClassMapper);
  }
}
