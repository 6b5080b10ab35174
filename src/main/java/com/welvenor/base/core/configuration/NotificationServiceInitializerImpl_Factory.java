/*
 * Creates NotificationServiceInitializerImpl from an ApiConfiguration and an Android Context. Both
 * are resolved through providers when get() runs, or they are taken as given in newInstance.
 */
package com.welvenor.base.core.configuration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationServiceInitializerImpl_Factory implements Factory<NotificationServiceInitializerImpl> {
  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<Context> contextProvider;

  public NotificationServiceInitializerImpl_Factory(
      Provider<ApiConfiguration> apiConfigurationProvider, Provider<Context> contextProvider) {
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls the ApiConfiguration provider before the Context provider, because Java evaluates
   * arguments left to right, and returns a new object each time. If either get() throws, no
   * initializer is constructed.
   */
  @Override
  public NotificationServiceInitializerImpl get() {
    return new NotificationServiceInitializerImpl(apiConfigurationProvider.get(), contextProvider.get());
  }

  public static NotificationServiceInitializerImpl_Factory create(
      Provider<ApiConfiguration> apiConfigurationProvider, Provider<Context> contextProvider) {
    return new NotificationServiceInitializerImpl_Factory(apiConfigurationProvider, contextProvider);
  }

  public static NotificationServiceInitializerImpl newInstance(
      ApiConfiguration apiConfiguration, Context context) {
    return new NotificationServiceInitializerImpl(apiConfiguration, context);
  }
}
