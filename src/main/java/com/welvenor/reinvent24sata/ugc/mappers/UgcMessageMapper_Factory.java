/*
 * Creates UgcMessageMapper objects that need no dependencies; create() hands back one shared
 * factory, while get() and newInstance() build a fresh mapper per call.
 */
package com.welvenor.reinvent24sata.ugc.mappers;

import dagger.internal.Factory;

public final class UgcMessageMapper_Factory implements Factory<UgcMessageMapper> {
  private static final UgcMessageMapper_Factory INSTANCE = new UgcMessageMapper_Factory();

  @Override
  public UgcMessageMapper get() {
    return new UgcMessageMapper();
  }

  public static UgcMessageMapper_Factory create() {
    return INSTANCE;
  }

  public static UgcMessageMapper newInstance() {
    return new UgcMessageMapper();
  }
}
