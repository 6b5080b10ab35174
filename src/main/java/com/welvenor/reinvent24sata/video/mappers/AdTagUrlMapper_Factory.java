/*
 * Supplies AdTagUrlMapper instances without any dependencies. One shared factory object serves
 * every caller of create, while get still builds a new mapper each time.
 */
package com.welvenor.reinvent24sata.video.mappers;

import dagger.internal.Factory;

public final class AdTagUrlMapper_Factory implements Factory<AdTagUrlMapper> {
  private static final AdTagUrlMapper_Factory INSTANCE = new AdTagUrlMapper_Factory();

  @Override
  public AdTagUrlMapper get() {
    return new AdTagUrlMapper();
  }

  public static AdTagUrlMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link AdTagUrlMapper#AdTagUrlMapper()}. */
  public static AdTagUrlMapper newInstance() {
    return new AdTagUrlMapper();
  }
}
