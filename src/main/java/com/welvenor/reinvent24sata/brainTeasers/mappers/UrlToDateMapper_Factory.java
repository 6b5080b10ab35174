/*
 * Produces UrlToDateMapper objects, which take no dependencies, from one stateless factory shared
 * through INSTANCE.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers;

import dagger.internal.Factory;

public final class UrlToDateMapper_Factory implements Factory<UrlToDateMapper> {
  private static final UrlToDateMapper_Factory INSTANCE = new UrlToDateMapper_Factory();

  @Override
  public UrlToDateMapper get() {
    // Constructs a new mapper on every call.
    return newInstance();
  }

  public static UrlToDateMapper_Factory create() {
    return INSTANCE;
  }

  public static UrlToDateMapper newInstance() {
    return new UrlToDateMapper();
  }
}
