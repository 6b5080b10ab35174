/*
 * Creates ExtraCardParamsMapper objects with no dependencies: one static INSTANCE serves as the
 * factory, and every get() builds a separate mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class ExtraCardParamsMapper_Factory implements Factory<ExtraCardParamsMapper> {
  private static final ExtraCardParamsMapper_Factory INSTANCE = new ExtraCardParamsMapper_Factory();

  @Override
  public ExtraCardParamsMapper get() {
    return newInstance();
  }

  public static ExtraCardParamsMapper_Factory create() {
    // The instance can be shared because the factory holds no state.
    return INSTANCE;
  }

  public static ExtraCardParamsMapper newInstance() {
    return new ExtraCardParamsMapper();
  }
}
