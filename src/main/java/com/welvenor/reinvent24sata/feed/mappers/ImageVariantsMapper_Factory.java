/*
 * Supplies ImageVariantsMapper with an AuthorMapper behind a Dagger Lazy, plus the API
 * configuration and display metrics as resolved values. DoubleCheck.lazy defers building the
 * AuthorMapper until the mapper first calls get on the wrapper, and then caches it in that
 * wrapper. Only the configuration and the metrics are fetched when this factory's get runs.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.core.configuration.ApiConfiguration;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageVariantsMapper_Factory implements Factory<ImageVariantsMapper> {
  private final Provider<AuthorMapper> authorMapperProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<AppDisplayMetrics> displayMetricsProvider;

  public ImageVariantsMapper_Factory(
      Provider<AuthorMapper> authorMapperProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<AppDisplayMetrics> displayMetricsProvider) {
    this.authorMapperProvider = authorMapperProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  @Override
  public ImageVariantsMapper get() {
    // A new wrapper is made per call, so separate ImageVariantsMapper instances keep separate
    // cached AuthorMappers unless the author provider returns a shared object.
    return new ImageVariantsMapper(
        DoubleCheck.lazy(authorMapperProvider),
        apiConfigurationProvider.get(),
        displayMetricsProvider.get());
  }

  public static ImageVariantsMapper_Factory create(
      Provider<AuthorMapper> authorMapperProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<AppDisplayMetrics> displayMetricsProvider) {
    return new ImageVariantsMapper_Factory(
        authorMapperProvider, apiConfigurationProvider, displayMetricsProvider);
  }

  /** Proxies {@link ImageVariantsMapper#ImageVariantsMapper} */
  public static ImageVariantsMapper newInstance(
      Lazy<AuthorMapper> authorMapper,
      ApiConfiguration apiConfiguration,
      AppDisplayMetrics displayMetrics) {
    // The caller's Lazy is passed through unchanged, with no extra DoubleCheck wrapping.
    return new ImageVariantsMapper(authorMapper, apiConfiguration, displayMetrics);
  }
}
