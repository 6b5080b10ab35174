/*
 * Supplies ResolveNotificationIntent, which takes no dependencies, so one shared factory serves
 * every request.
 */
package com.welvenor.base.core.notifications;

import dagger.internal.Factory;

public final class ResolveNotificationIntent_Factory implements Factory<ResolveNotificationIntent> {
  /**
   * Stateless shared instance: create() always returns it, yet each get() still builds a fresh
   * ResolveNotificationIntent.
   */
  private static final ResolveNotificationIntent_Factory INSTANCE = new ResolveNotificationIntent_Factory();

  @Override
  public ResolveNotificationIntent get() {
    return newInstance();
  }

  public static ResolveNotificationIntent_Factory create() {
    return INSTANCE;
  }

  public static ResolveNotificationIntent newInstance() {
    return new ResolveNotificationIntent();
  }
}
