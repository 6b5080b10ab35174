/*
 * Supplies RemoteTranslationsMapper objects to Dagger. Both get and newInstance build a new mapper
 * that needs no dependencies, while create always returns the same shared factory object.
 */
package com.welvenor.base.splash.entities;

import dagger.internal.Factory;

public final class RemoteTranslationsMapper_Factory implements Factory<RemoteTranslationsMapper> {
  @Override
  public RemoteTranslationsMapper get() {
    return newInstance();
  }

  public static RemoteTranslationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteTranslationsMapper newInstance() {
    return new RemoteTranslationsMapper();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and
   * Java class initialization runs that only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final RemoteTranslationsMapper_Factory INSTANCE = new RemoteTranslationsMapper_Factory();
  }
}
