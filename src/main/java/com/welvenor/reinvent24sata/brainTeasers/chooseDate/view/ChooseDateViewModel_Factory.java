/*
 * Creates a ChooseDateViewModel from a texts mapper and a date mapper, each resolved from its
 * Provider when get() runs. create and the constructor only keep the providers, while newInstance
 * accepts mappers that are already built.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.view;

import com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers.ChooseDateTextsViewDataMapper;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers.DateViewDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseDateViewModel_Factory implements Factory<ChooseDateViewModel> {
  private final Provider<ChooseDateTextsViewDataMapper> chooseDateTextsViewDataMapperProvider;

  private final Provider<DateViewDataMapper> dateViewDataMapperProvider;

  public ChooseDateViewModel_Factory(
      Provider<ChooseDateTextsViewDataMapper> chooseDateTextsViewDataMapperProvider,
      Provider<DateViewDataMapper> dateViewDataMapperProvider) {
    this.chooseDateTextsViewDataMapperProvider = chooseDateTextsViewDataMapperProvider;
    this.dateViewDataMapperProvider = dateViewDataMapperProvider;
  }

  @Override
  public ChooseDateViewModel get() {
    // The texts mapper provider is queried before the date mapper provider, and newInstance builds
    // a new view model on every call, so nothing here caches the result.
    return newInstance(chooseDateTextsViewDataMapperProvider.get(), dateViewDataMapperProvider.get());
  }

  public static ChooseDateViewModel_Factory create(
      Provider<ChooseDateTextsViewDataMapper> chooseDateTextsViewDataMapperProvider,
      Provider<DateViewDataMapper> dateViewDataMapperProvider) {
    return new ChooseDateViewModel_Factory(chooseDateTextsViewDataMapperProvider, dateViewDataMapperProvider);
  }

  /**
   * Argument order matches the ChooseDateViewModel constructor: texts mapper first, date mapper
   * second.
   */
  public static ChooseDateViewModel newInstance(
      ChooseDateTextsViewDataMapper chooseDateTextsViewDataMapper,
      DateViewDataMapper dateViewDataMapper) {
    return new ChooseDateViewModel(chooseDateTextsViewDataMapper, dateViewDataMapper);
  }
}
