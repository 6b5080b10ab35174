/*
 * Supplies MidasParamsMapper objects, which need no dependencies, through one factory object
 * shared by every create call, while each get still builds a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class MidasParamsMapper_Factory implements Factory<MidasParamsMapper> {
  @Override
  public MidasParamsMapper get() {
    return newInstance();
  }

  public static MidasParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MidasParamsMapper newInstance() {
    return new MidasParamsMapper();
  }

  private static final class InstanceHolder {
    private static final MidasParamsMapper_Factory INSTANCE = new MidasParamsMapper_Factory();
  }
}
