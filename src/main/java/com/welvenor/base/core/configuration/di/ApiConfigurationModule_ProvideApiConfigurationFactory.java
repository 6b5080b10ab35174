/*
 * Exposes ApiConfigurationModule's provideApiConfiguration method as a Factory. get() fetches an
 * ApiConfigurationFactory from its provider and passes it, together with the stored module
 * instance, to the static provideApiConfiguration, which rejects a null result.
 */
package com.welvenor.base.core.configuration.di;

import com.welvenor.base.core.configuration.ApiConfiguration;
import com.welvenor.base.core.configuration.mappers.ApiConfigurationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigurationModule_ProvideApiConfigurationFactory implements Factory<ApiConfiguration> {
  /**
   * The same module object serves every get() call, so whether results are shared or freshly built
   * depends entirely on that module method.
   */
  private final ApiConfigurationModule module;

  private final Provider<ApiConfigurationFactory> apiConfigurationFactoryProvider;

  public ApiConfigurationModule_ProvideApiConfigurationFactory(ApiConfigurationModule module,
      Provider<ApiConfigurationFactory> apiConfigurationFactoryProvider) {
    this.module = module;
    this.apiConfigurationFactoryProvider = apiConfigurationFactoryProvider;
  }

  @Override
  public ApiConfiguration get() {
    return provideApiConfiguration(module, apiConfigurationFactoryProvider.get());
  }

  public static ApiConfigurationModule_ProvideApiConfigurationFactory create(
      ApiConfigurationModule module,
      Provider<ApiConfigurationFactory> apiConfigurationFactoryProvider) {
    return new ApiConfigurationModule_ProvideApiConfigurationFactory(module, apiConfigurationFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null return from the module into a NullPointerException
   * with the given message, so null never reaches a consumer.
   */
  public static ApiConfiguration provideApiConfiguration(ApiConfigurationModule instance,
      ApiConfigurationFactory apiConfigurationFactory) {
    return Preconditions.checkNotNull(instance.provideApiConfiguration(apiConfigurationFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
