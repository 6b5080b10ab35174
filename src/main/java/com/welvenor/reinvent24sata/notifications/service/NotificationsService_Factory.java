/*
 * Creates NotificationsService objects, which need no dependencies, so create always returns the
 * one shared factory in INSTANCE while get() builds a new service on each call.
 */
package com.welvenor.reinvent24sata.notifications.service;

import dagger.internal.Factory;

public final class NotificationsService_Factory implements Factory<NotificationsService> {
  private static final NotificationsService_Factory INSTANCE = new NotificationsService_Factory();

  @Override
  public NotificationsService get() {
    return newInstance();
  }

  public static NotificationsService_Factory create() {
    return INSTANCE;
  }

  public static NotificationsService newInstance() {
    return new NotificationsService();
  }
}
