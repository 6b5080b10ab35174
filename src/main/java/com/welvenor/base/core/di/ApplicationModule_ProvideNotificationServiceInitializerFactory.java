/*
 * Lets callers ask for the NotificationServiceInitializer interface while the module receives the
 * concrete NotificationServiceInitializerImpl. get pulls an impl from its provider and passes it
 * to ApplicationModule.provideNotificationServiceInitializer, whose result becomes the interface
 * value. How the impl is built, and whether it is shared, is up to the impl provider handed in at
 * construction. A null return from the module throws a NullPointerException with the stated
 * message.
 */
package com.welvenor.base.core.di;

import com.welvenor.base.core.configuration.NotificationServiceInitializer;
import com.welvenor.base.core.configuration.NotificationServiceInitializerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationServiceInitializerFactory implements Factory<NotificationServiceInitializer> {
  private final ApplicationModule module;

  private final Provider<NotificationServiceInitializerImpl> notificationServiceInitializerImplProvider;

  public ApplicationModule_ProvideNotificationServiceInitializerFactory(ApplicationModule module,
      Provider<NotificationServiceInitializerImpl> notificationServiceInitializerImplProvider) {
    this.module = module;
    this.notificationServiceInitializerImplProvider = notificationServiceInitializerImplProvider;
  }

  @Override
  public NotificationServiceInitializer get() {
    // Each call asks the impl provider again, so two gets share one impl only if that provider
    // returns the same object.
    return provideNotificationServiceInitializer(module, notificationServiceInitializerImplProvider.get());
  }

  public static ApplicationModule_ProvideNotificationServiceInitializerFactory create(
      ApplicationModule module,
      Provider<NotificationServiceInitializerImpl> notificationServiceInitializerImplProvider) {
    return new ApplicationModule_ProvideNotificationServiceInitializerFactory(module, notificationServiceInitializerImplProvider);
  }

  /**
   * Static form of the provision, which callers may use directly when they already hold an impl;
   * the null check still applies.
   */
  public static NotificationServiceInitializer provideNotificationServiceInitializer(
      ApplicationModule instance, NotificationServiceInitializerImpl notificationServiceInitializerImpl) {
    return Preconditions.checkNotNull(instance.provideNotificationServiceInitializer(notificationServiceInitializerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
