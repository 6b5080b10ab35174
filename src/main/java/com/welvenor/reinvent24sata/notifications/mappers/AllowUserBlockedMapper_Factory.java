/*
 * Supplies AllowUserBlockedMapper objects, which take no dependencies. One shared factory instance
 * is returned by create, and each get constructs a new mapper.
 */
package com.welvenor.reinvent24sata.notifications.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllowUserBlockedMapper_Factory implements Factory<AllowUserBlockedMapper> {
  private static final AllowUserBlockedMapper_Factory INSTANCE = new AllowUserBlockedMapper_Factory();

  @Override
  public AllowUserBlockedMapper get() {
    return newInstance();
  }

  public static AllowUserBlockedMapper_Factory create() {
    return INSTANCE;
  }

  public static AllowUserBlockedMapper newInstance() {
    return new AllowUserBlockedMapper();
  }
}
