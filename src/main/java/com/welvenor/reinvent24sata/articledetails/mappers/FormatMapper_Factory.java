/*
 * Supplies FormatMapper through a shared, stateless factory: create() returns INSTANCE, and get()
 * constructs a fresh FormatMapper every time.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import dagger.internal.Factory;

public final class FormatMapper_Factory implements Factory<FormatMapper> {
  private static final FormatMapper_Factory INSTANCE = new FormatMapper_Factory();

  @Override
  public FormatMapper get() {
    return newInstance();
  }

  public static FormatMapper_Factory create() {
    return INSTANCE;
  }

  public static FormatMapper newInstance() {
    return new FormatMapper();
  }
}
