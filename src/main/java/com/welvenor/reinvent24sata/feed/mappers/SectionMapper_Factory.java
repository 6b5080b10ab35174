/*
 * Builds SectionMapper objects whose only dependency is a SpecialSectionMapper, fetched from the
 * stored provider on each get and passed to newInstance, which holds the constructor call. Each
 * get returns a new SectionMapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionMapper_Factory implements Factory<SectionMapper> {
  private final Provider<SpecialSectionMapper> specialSectionMapperProvider;

  /**
   * The provider is kept unresolved until get runs.
   */
  public SectionMapper_Factory(Provider<SpecialSectionMapper> specialSectionMapperProvider) {
    this.specialSectionMapperProvider = specialSectionMapperProvider;
  }

  @Override
  public SectionMapper get() {
    return newInstance(specialSectionMapperProvider.get());
  }

  public static SectionMapper_Factory create(
      Provider<SpecialSectionMapper> specialSectionMapperProvider) {
    return new SectionMapper_Factory(specialSectionMapperProvider);
  }

  public static SectionMapper newInstance(SpecialSectionMapper specialSectionMapper) {
    return new SectionMapper(specialSectionMapper);
  }
}
