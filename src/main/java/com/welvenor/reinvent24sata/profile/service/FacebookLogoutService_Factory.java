/*
 * Hands Dagger a FacebookLogoutService that needs no dependencies. Each get() call builds a new
 * service, while create() always returns one shared factory.
 */
package com.welvenor.reinvent24sata.profile.service;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookLogoutService_Factory implements Factory<FacebookLogoutService> {
  @Override
  public FacebookLogoutService get() {
    return newInstance();
  }

  public static FacebookLogoutService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookLogoutService newInstance() {
    return new FacebookLogoutService();
  }

  // The JVM initializes this holder once, on its first access from create(), so the shared factory
  // is built lazily and without locks.
  private static final class InstanceHolder {
    private static final FacebookLogoutService_Factory INSTANCE = new FacebookLogoutService_Factory();
  }
}
