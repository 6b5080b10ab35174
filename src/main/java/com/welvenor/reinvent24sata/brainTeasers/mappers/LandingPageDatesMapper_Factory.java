/*
 * Supplies LandingPageDatesMapper objects, each wrapping a UrlToDateMapper that is resolved from
 * the stored provider when get runs and handed to newInstance.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageDatesMapper_Factory implements Factory<LandingPageDatesMapper> {
  private final Provider<UrlToDateMapper> urlToDateMapperProvider;

  public LandingPageDatesMapper_Factory(Provider<UrlToDateMapper> urlToDateMapperProvider) {
    this.urlToDateMapperProvider = urlToDateMapperProvider;
  }

  @Override
  public LandingPageDatesMapper get() {
    // When bound to UrlToDateMapper_Factory, this yields a new UrlToDateMapper per call, since
    // that factory constructs one on every get.
    return newInstance(urlToDateMapperProvider.get());
  }

  public static LandingPageDatesMapper_Factory create(
      Provider<UrlToDateMapper> urlToDateMapperProvider) {
    return new LandingPageDatesMapper_Factory(urlToDateMapperProvider);
  }

  public static LandingPageDatesMapper newInstance(UrlToDateMapper urlToDateMapper) {
    return new LandingPageDatesMapper(urlToDateMapper);
  }
}
