/*
 * Builds ServiceLoginHandler objects from an Android Context and an ApiConfiguration, both
 * resolved from providers each time get() runs. newInstance performs the constructor call, so
 * every get() returns a new handler.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view;

import android.content.Context;

import com.welvenor.base.core.configuration.ApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceLoginHandler_Factory implements Factory<ServiceLoginHandler> {
  // Which Context arrives, application or otherwise, depends on the binding behind this provider.
  // The factory passes it through unchanged.
  private final Provider<Context> contextProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public ServiceLoginHandler_Factory(Provider<Context> contextProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public ServiceLoginHandler get() {
    // Context is resolved before ApiConfiguration, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), apiConfigurationProvider.get());
  }

  public static ServiceLoginHandler_Factory create(Provider<Context> contextProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    return new ServiceLoginHandler_Factory(contextProvider, apiConfigurationProvider);
  }

  public static ServiceLoginHandler newInstance(Context context,
      ApiConfiguration apiConfiguration) {
    return new ServiceLoginHandler(context, apiConfiguration);
  }
}
