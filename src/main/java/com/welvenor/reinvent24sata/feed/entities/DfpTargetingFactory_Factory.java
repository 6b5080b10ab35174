/*
 * Creates DfpTargetingFactory instances from an ApiConfiguration. get() takes the configuration
 * from the stored provider, while newInstance takes one the caller already holds.
 */
package com.welvenor.reinvent24sata.feed.entities;

import com.welvenor.base.core.configuration.ApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DfpTargetingFactory_Factory implements Factory<DfpTargetingFactory> {
  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public DfpTargetingFactory_Factory(Provider<ApiConfiguration> apiConfigurationProvider) {
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public DfpTargetingFactory get() {
    // Every call constructs a new DfpTargetingFactory with whatever configuration the provider
    // returns at that moment.
    return new DfpTargetingFactory(apiConfigurationProvider.get());
  }

  public static DfpTargetingFactory_Factory create(
      Provider<ApiConfiguration> apiConfigurationProvider) {
    return new DfpTargetingFactory_Factory(apiConfigurationProvider);
  }

  public static DfpTargetingFactory newInstance(ApiConfiguration apiConfiguration) {
    return new DfpTargetingFactory(apiConfiguration);
  }
}
