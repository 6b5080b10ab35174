/*
 * Supplies SectionCodeMapper instances; with nothing to inject, create() reuses a single static
 * factory, and each get() still returns a new mapper.
 */
package com.welvenor.reinvent24sata.options.mappers;

import dagger.internal.Factory;

public final class SectionCodeMapper_Factory implements Factory<SectionCodeMapper> {
  private static final SectionCodeMapper_Factory INSTANCE = new SectionCodeMapper_Factory();

  @Override
  public SectionCodeMapper get() {
    return newInstance();
  }

  public static SectionCodeMapper_Factory create() {
    return INSTANCE;
  }

  public static SectionCodeMapper newInstance() {
    return new SectionCodeMapper();
  }
}
