/*
 * Supplies BreakingNewsTickerMapper objects, which take no dependencies.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class BreakingNewsTickerMapper_Factory implements Factory<BreakingNewsTickerMapper> {
  /**
   * The factory holds no state, so create returns this one instance, while get() still builds a
   * new mapper on every call.
   */
  private static final BreakingNewsTickerMapper_Factory INSTANCE = new BreakingNewsTickerMapper_Factory();

  @Override
  public BreakingNewsTickerMapper get() {
    return new BreakingNewsTickerMapper();
  }

  public static BreakingNewsTickerMapper_Factory create() {
    return INSTANCE;
  }

  public static BreakingNewsTickerMapper newInstance() {
    return new BreakingNewsTickerMapper();
  }
}
