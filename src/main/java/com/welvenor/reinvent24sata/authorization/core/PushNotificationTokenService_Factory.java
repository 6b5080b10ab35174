/*
 * Builds a PushNotificationTokenService from a background context and a deferred
 * UserSessionManager. The session manager is wrapped with DoubleCheck.lazy, so the service gets a
 * handle that resolves the manager on its first get() and returns that same object afterwards. The
 * background context, by contrast, is resolved immediately.
 */
package com.welvenor.reinvent24sata.authorization.core;

import com.welvenor.android.common.coroutines.BackgroundContext;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationTokenService_Factory implements Factory<PushNotificationTokenService> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public PushNotificationTokenService_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public PushNotificationTokenService get() {
    // Unless the provider is itself a Lazy, a new wrapper is made on each call, so two services
    // built here memoize their managers separately even when they share one provider.
    return newInstance(DoubleCheck.lazy(userSessionManagerProvider), backgroundContextProvider.get());
  }

  public static PushNotificationTokenService_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new PushNotificationTokenService_Factory(userSessionManagerProvider, backgroundContextProvider);
  }

  public static PushNotificationTokenService newInstance(
      Lazy<UserSessionManager> userSessionManager, BackgroundContext backgroundContext) {
    return new PushNotificationTokenService(userSessionManager, backgroundContext);
  }
}
