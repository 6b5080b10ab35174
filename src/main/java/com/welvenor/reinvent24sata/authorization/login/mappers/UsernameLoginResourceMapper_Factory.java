/*
 * Creates UsernameLoginResourceMapper objects, which take no dependencies; create always hands out
 * the one shared INSTANCE, and each get makes a new mapper through newInstance.
 */
package com.welvenor.reinvent24sata.authorization.login.mappers;

import dagger.internal.Factory;

public final class UsernameLoginResourceMapper_Factory implements Factory<UsernameLoginResourceMapper> {
  private static final UsernameLoginResourceMapper_Factory INSTANCE = new UsernameLoginResourceMapper_Factory();

  @Override
  public UsernameLoginResourceMapper get() {
    return newInstance();
  }

  public static UsernameLoginResourceMapper_Factory create() {
    return INSTANCE;
  }

  public static UsernameLoginResourceMapper newInstance() {
    return new UsernameLoginResourceMapper();
  }
}
