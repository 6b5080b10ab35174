/*
 * Builds NotificationAvailabilityService values from a Context supplied by a provider, through
 * ApplicationModule.notificationAvailabilityService. get fetches the Context, then delegates to
 * the static method. That method rejects a null module result with a NullPointerException. Either
 * create or the constructor can wire the factory; both just store the module and the provider.
 */
package com.welvenor.base.core.di;

import android.content.Context;

import com.welvenor.base.core.notifications.NotificationAvailabilityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NotificationAvailabilityServiceFactory implements Factory<NotificationAvailabilityService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_NotificationAvailabilityServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationAvailabilityService get() {
    // The Context provider runs before the module method on every call, so a failure in the
    // Context provider stops the module from being called at all.
    return notificationAvailabilityService(module, contextProvider.get());
  }

  public static ApplicationModule_NotificationAvailabilityServiceFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_NotificationAvailabilityServiceFactory(module, contextProvider);
  }

  public static NotificationAvailabilityService notificationAvailabilityService(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.notificationAvailabilityService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
