/*
 * Supplies JwPlayerUrlMapper instances without any dependencies. create always returns one shared
 * factory, while get and newInstance construct a new mapper on every call.
 */
package com.welvenor.reinvent24sata.video.mappers;

import dagger.internal.Factory;

public final class JwPlayerUrlMapper_Factory implements Factory<JwPlayerUrlMapper> {
  private static final JwPlayerUrlMapper_Factory INSTANCE = new JwPlayerUrlMapper_Factory();

  @Override
  public JwPlayerUrlMapper get() {
    return new JwPlayerUrlMapper();
  }

  public static JwPlayerUrlMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link JwPlayerUrlMapper#JwPlayerUrlMapper()}. */
  public static JwPlayerUrlMapper newInstance() {
    return new JwPlayerUrlMapper();
  }
}
