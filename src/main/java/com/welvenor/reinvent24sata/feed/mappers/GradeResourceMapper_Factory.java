/*
 * GradeResourceMapper has no dependencies, so one static factory instance returned by create
 * serves all callers, while get and newInstance each construct a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class GradeResourceMapper_Factory implements Factory<GradeResourceMapper> {
  private static final GradeResourceMapper_Factory INSTANCE = new GradeResourceMapper_Factory();

  @Override
  public GradeResourceMapper get() {
    return new GradeResourceMapper();
  }

  public static GradeResourceMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link GradeResourceMapper#GradeResourceMapper} */
  public static GradeResourceMapper newInstance() {
    return new GradeResourceMapper();
  }
}
