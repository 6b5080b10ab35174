/*
 * Builds DateResultMapper objects around a LandingPageDatesMapper taken from the held provider.
 * create stores the provider, get resolves it, and newInstance calls the constructor directly.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateResultMapper_Factory implements Factory<DateResultMapper> {
  private final Provider<LandingPageDatesMapper> landingPageDatesMapperProvider;

  public DateResultMapper_Factory(
      Provider<LandingPageDatesMapper> landingPageDatesMapperProvider) {
    this.landingPageDatesMapperProvider = landingPageDatesMapperProvider;
  }

  @Override
  public DateResultMapper get() {
    // Returns a new mapper on every call; with LandingPageDatesMapper_Factory bound, it also gets
    // a new LandingPageDatesMapper each time.
    return newInstance(landingPageDatesMapperProvider.get());
  }

  public static DateResultMapper_Factory create(
      Provider<LandingPageDatesMapper> landingPageDatesMapperProvider) {
    return new DateResultMapper_Factory(landingPageDatesMapperProvider);
  }

  public static DateResultMapper newInstance(LandingPageDatesMapper landingPageDatesMapper) {
    return new DateResultMapper(landingPageDatesMapper);
  }
}
