/*
 * Wires NotificationSettingsRepositoryImpl into the injection graph. The factory keeps providers
 * for an Android Context, the network service, the server subscription service and a
 * BackgroundContext. get() resolves all four in that order and forwards them to newInstance, which
 * calls the repository constructor directly. No instance is cached, so each get() yields a new
 * repository.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.repository;

import android.content.Context;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsRepositoryImpl_Factory implements Factory<NotificationSettingsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ServerSubscriptionService> serverSubscriptionServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public NotificationSettingsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ServerSubscriptionService> serverSubscriptionServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    // Plain assignments: the providers are neither called nor null-checked here. A null provider
    // only shows up as a NullPointerException from get().
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.serverSubscriptionServiceProvider = serverSubscriptionServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public NotificationSettingsRepositoryImpl get() {
    // The four providers are called left to right. If any of them throws, the later providers are
    // not called and no repository is built.
    return newInstance(contextProvider.get(), networkServiceProvider.get(), serverSubscriptionServiceProvider.get(), backgroundContextProvider.get());
  }

  public static NotificationSettingsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ServerSubscriptionService> serverSubscriptionServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new NotificationSettingsRepositoryImpl_Factory(contextProvider, networkServiceProvider, serverSubscriptionServiceProvider, backgroundContextProvider);
  }

  public static NotificationSettingsRepositoryImpl newInstance(Context context,
      NetworkService networkService, ServerSubscriptionService serverSubscriptionService,
      BackgroundContext backgroundContext) {
    // Can be called directly with the four values, bypassing the providers entirely.
    return new NotificationSettingsRepositoryImpl(context, networkService, serverSubscriptionService, backgroundContext);
  }
}
