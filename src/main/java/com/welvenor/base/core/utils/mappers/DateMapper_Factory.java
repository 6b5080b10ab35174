/*
 * Provides DateMapper, which needs no constructor arguments, through one shared factory; create()
 * returns that factory and get() builds a new DateMapper each time.
 */
package com.welvenor.base.core.utils.mappers;

import dagger.internal.Factory;

public final class DateMapper_Factory implements Factory<DateMapper> {
  private static final DateMapper_Factory INSTANCE = new DateMapper_Factory();

  @Override
  public DateMapper get() {
    return newInstance();
  }

  public static DateMapper_Factory create() {
    return INSTANCE;
  }

  public static DateMapper newInstance() {
    return new DateMapper();
  }
}
