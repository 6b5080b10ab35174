/*
 * Creates a ShareLinkMapper bound to an ApiConfiguration from its provider. The provider is not
 * touched until get(), and every get() reads it again, so each mapper is built with the
 * configuration the provider returns at that call.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.core.configuration.ApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareLinkMapper_Factory implements Factory<ShareLinkMapper> {
  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public ShareLinkMapper_Factory(Provider<ApiConfiguration> apiConfigurationProvider) {
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public ShareLinkMapper get() {
    return newInstance(apiConfigurationProvider.get());
  }

  public static ShareLinkMapper_Factory create(
      Provider<ApiConfiguration> apiConfigurationProvider) {
    return new ShareLinkMapper_Factory(apiConfigurationProvider);
  }

  public static ShareLinkMapper newInstance(ApiConfiguration apiConfiguration) {
    return new ShareLinkMapper(apiConfiguration);
  }
}
