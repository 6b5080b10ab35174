/*
 * Provides EmbedVideoMapper instances with no dependencies: create() always returns the one static
 * INSTANCE, and each get() constructs a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class EmbedVideoMapper_Factory implements Factory<EmbedVideoMapper> {
  private static final EmbedVideoMapper_Factory INSTANCE = new EmbedVideoMapper_Factory();

  @Override
  public EmbedVideoMapper get() {
    return newInstance();
  }

  public static EmbedVideoMapper_Factory create() {
    return INSTANCE;
  }

  public static EmbedVideoMapper newInstance() {
    return new EmbedVideoMapper();
  }
}
