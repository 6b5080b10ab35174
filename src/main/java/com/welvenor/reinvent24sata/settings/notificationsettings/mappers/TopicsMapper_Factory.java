/*
 * Produces TopicsMapper objects, which take no dependencies.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers;

import dagger.internal.Factory;

public final class TopicsMapper_Factory implements Factory<TopicsMapper> {
  private static final TopicsMapper_Factory INSTANCE = new TopicsMapper_Factory();

  @Override
  public TopicsMapper get() {
    return newInstance();
  }

  public static TopicsMapper_Factory create() {
    // Always returns the one shared factory, but each get() still builds a new TopicsMapper.
    return INSTANCE;
  }

  public static TopicsMapper newInstance() {
    return new TopicsMapper();
  }
}
