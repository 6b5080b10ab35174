/*
 * Supplies LabelSettingsMapper from a card color mapper, a card class mapper and a
 * GradeResourceMapper, all resolved eagerly in get. GradeResourceMapper_Factory in this package
 * produces the third type and needs no inputs of its own. create records the providers without
 * calling them, and newInstance takes the three mappers as ready values.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelSettingsMapper_Factory implements Factory<LabelSettingsMapper> {
  private final Provider<CardColorMapper> cardColorMapperProvider;

  private final Provider<CardClassMapper> cardClassMapperProvider;

  private final Provider<GradeResourceMapper> gradeResourceMapperProvider;

  public LabelSettingsMapper_Factory(
      Provider<CardColorMapper> cardColorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider) {
    this.cardColorMapperProvider = cardColorMapperProvider;
    this.cardClassMapperProvider = cardClassMapperProvider;
    this.gradeResourceMapperProvider = gradeResourceMapperProvider;
  }

  @Override
  public LabelSettingsMapper get() {
    // Order must match the constructor: color, class, grade resource. The types are distinct, so a
    // swap fails to compile.
    return new LabelSettingsMapper(
        cardColorMapperProvider.get(),
        cardClassMapperProvider.get(),
        gradeResourceMapperProvider.get());
  }

  public static LabelSettingsMapper_Factory create(
      Provider<CardColorMapper> cardColorMapperProvider,
      Provider<CardClassMapper> cardClassMapperProvider,
      Provider<GradeResourceMapper> gradeResourceMapperProvider) {
    // Only wraps the providers; no mapper is created until get is called.
    return new LabelSettingsMapper_Factory(
        cardColorMapperProvider, cardClassMapperProvider, gradeResourceMapperProvider);
  }

  /** Proxies {@link LabelSettingsMapper#LabelSettingsMapper} */
  public static LabelSettingsMapper newInstance(
      CardColorMapper cardColorMapper,
      CardClassMapper cardClassMapper,
      GradeResourceMapper gradeResourceMapper) {
    return new LabelSettingsMapper(cardColorMapper, cardClassMapper, gradeResourceMapper);
  }
}
