/*
 * Supplies FeedNextPageParamsService through Dagger's Factory interface. With no dependencies,
 * create() returns one shared factory, while each get() still returns a newly built service.
 */
package com.welvenor.reinvent24sata.feed.service;

import dagger.internal.Factory;

public final class FeedNextPageParamsService_Factory implements Factory<FeedNextPageParamsService> {
  private static final FeedNextPageParamsService_Factory INSTANCE = new FeedNextPageParamsService_Factory();

  @Override
  public FeedNextPageParamsService get() {
    return newInstance();
  }

  public static FeedNextPageParamsService_Factory create() {
    return INSTANCE;
  }

  public static FeedNextPageParamsService newInstance() {
    return new FeedNextPageParamsService();
  }
}
