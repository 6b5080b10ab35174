/*
 * Supplies AppMessageViewModelMapper objects through Dagger; the mapper has a no-argument
 * constructor, so the factory holds no providers and one shared static instance serves all
 * callers.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers;

import dagger.internal.Factory;

public final class AppMessageViewModelMapper_Factory implements Factory<AppMessageViewModelMapper> {
  private static final AppMessageViewModelMapper_Factory INSTANCE = new AppMessageViewModelMapper_Factory();

  @Override
  public AppMessageViewModelMapper get() {
    return new AppMessageViewModelMapper();
  }

  public static AppMessageViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static AppMessageViewModelMapper newInstance() {
    return new AppMessageViewModelMapper();
  }
}
