/*
 * Produces ApiConfigurationFactory objects that need a Context and a Dictionary. They come from
 * providers in get(), or from values supplied to newInstance.
 */
package com.welvenor.base.core.configuration.mappers;

import android.content.Context;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConfigurationFactory_Factory implements Factory<ApiConfigurationFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public ApiConfigurationFactory_Factory(Provider<Context> contextProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.contextProvider = contextProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  /**
   * Resolves the Context first and the Dictionary second, then builds a new
   * ApiConfigurationFactory per call. Repeated calls give distinct objects even when the providers
   * hand back the same Context and Dictionary.
   */
  @Override
  public ApiConfigurationFactory get() {
    return new ApiConfigurationFactory(contextProvider.get(), dictionaryProvider.get());
  }

  public static ApiConfigurationFactory_Factory create(Provider<Context> contextProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new ApiConfigurationFactory_Factory(contextProvider, dictionaryProvider);
  }

  public static ApiConfigurationFactory newInstance(Context context, Dictionary dictionary) {
    return new ApiConfigurationFactory(context, dictionary);
  }
}
