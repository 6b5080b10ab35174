/*
 * Supplies ServerSubscriptionService objects that take no constructor arguments. create always
 * returns the same shared factory, but each get builds a fresh service.
 */
package com.welvenor.reinvent24sata.notifications;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerSubscriptionService_Factory implements Factory<ServerSubscriptionService> {
  private static final ServerSubscriptionService_Factory INSTANCE = new ServerSubscriptionService_Factory();

  @Override
  public ServerSubscriptionService get() {
    return newInstance();
  }

  public static ServerSubscriptionService_Factory create() {
    return INSTANCE;
  }

  public static ServerSubscriptionService newInstance() {
    return new ServerSubscriptionService();
  }
}
