/*
 * Constructs ViolationTypeMapper objects, which need no dependencies. Because the factory holds no
 * state, create hands back one shared INSTANCE while get still builds a new mapper per call.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import dagger.internal.Factory;

public final class ViolationTypeMapper_Factory implements Factory<ViolationTypeMapper> {
  private static final ViolationTypeMapper_Factory INSTANCE = new ViolationTypeMapper_Factory();

  @Override
  public ViolationTypeMapper get() {
    return newInstance();
  }

  public static ViolationTypeMapper_Factory create() {
    return INSTANCE;
  }

  public static ViolationTypeMapper newInstance() {
    return new ViolationTypeMapper();
  }
}
