/*
 * Creates SpecialSectionMapper objects from a single ImageVariantsMapper provider, resolved anew
 * on every get and handed to newInstance, the only caller of the constructor. Each get yields a
 * separate mapper, and SectionMapper_Factory and SearchResultFeedCardMapper_Factory both take
 * SpecialSectionMapper providers.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialSectionMapper_Factory implements Factory<SpecialSectionMapper> {
  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  public SpecialSectionMapper_Factory(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider) {
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
  }

  @Override
  public SpecialSectionMapper get() {
    return newInstance(imageVariantsMapperProvider.get());
  }

  public static SpecialSectionMapper_Factory create(
      Provider<ImageVariantsMapper> imageVariantsMapperProvider) {
    return new SpecialSectionMapper_Factory(imageVariantsMapperProvider);
  }

  public static SpecialSectionMapper newInstance(ImageVariantsMapper imageVariantsMapper) {
    return new SpecialSectionMapper(imageVariantsMapper);
  }
}
