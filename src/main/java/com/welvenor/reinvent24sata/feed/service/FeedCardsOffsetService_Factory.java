/*
 * Supplies FeedCardsOffsetService through Dagger's Factory interface. The service needs no
 * dependencies, so create() hands out one shared factory, while each get() call still builds a new
 * service.
 */
package com.welvenor.reinvent24sata.feed.service;

import dagger.internal.Factory;

public final class FeedCardsOffsetService_Factory implements Factory<FeedCardsOffsetService> {
  private static final FeedCardsOffsetService_Factory INSTANCE = new FeedCardsOffsetService_Factory();

  @Override
  public FeedCardsOffsetService get() {
    return newInstance();
  }

  public static FeedCardsOffsetService_Factory create() {
    return INSTANCE;
  }

  public static FeedCardsOffsetService newInstance() {
    return new FeedCardsOffsetService();
  }
}
