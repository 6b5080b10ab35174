/*
 * Supplies ShowInitialDataSearch, which takes no dependencies, so create hands back one shared
 * factory while get() still builds a fresh ShowInitialDataSearch on every call.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import dagger.internal.Factory;

public final class ShowInitialDataSearch_Factory implements Factory<ShowInitialDataSearch> {
  @Override
  public ShowInitialDataSearch get() {
    return newInstance();
  }

  public static ShowInitialDataSearch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowInitialDataSearch newInstance() {
    return new ShowInitialDataSearch();
  }

  private static final class InstanceHolder {
    private static final ShowInitialDataSearch_Factory INSTANCE = new ShowInitialDataSearch_Factory();
  }
}
