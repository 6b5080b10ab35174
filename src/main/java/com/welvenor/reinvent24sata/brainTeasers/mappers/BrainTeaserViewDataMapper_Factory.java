/*
 * Produces BrainTeaserViewDataMapper objects from a BrainTeaserMapper and a FormatDate. get
 * resolves the two providers, mapper first, and passes the values to newInstance, which calls the
 * constructor. create only wraps the providers without calling them.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers;

import com.welvenor.base.core.utils.FormatDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrainTeaserViewDataMapper_Factory implements Factory<BrainTeaserViewDataMapper> {
  private final Provider<BrainTeaserMapper> brainTeaserMapperProvider;

  private final Provider<FormatDate> formatDateProvider;

  public BrainTeaserViewDataMapper_Factory(Provider<BrainTeaserMapper> brainTeaserMapperProvider,
      Provider<FormatDate> formatDateProvider) {
    this.brainTeaserMapperProvider = brainTeaserMapperProvider;
    this.formatDateProvider = formatDateProvider;
  }

  @Override
  public BrainTeaserViewDataMapper get() {
    // When the mapper provider is BrainTeaserMapper_Factory, each call here also builds a new
    // BrainTeaserMapper, because that factory's get constructs one every time.
    return newInstance(brainTeaserMapperProvider.get(), formatDateProvider.get());
  }

  public static BrainTeaserViewDataMapper_Factory create(
      Provider<BrainTeaserMapper> brainTeaserMapperProvider,
      Provider<FormatDate> formatDateProvider) {
    return new BrainTeaserViewDataMapper_Factory(brainTeaserMapperProvider, formatDateProvider);
  }

  public static BrainTeaserViewDataMapper newInstance(BrainTeaserMapper brainTeaserMapper,
      FormatDate formatDate) {
    return new BrainTeaserViewDataMapper(brainTeaserMapper, formatDate);
  }
}
