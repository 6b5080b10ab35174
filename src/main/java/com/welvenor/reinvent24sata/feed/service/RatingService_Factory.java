/*
 * Supplies RatingService through one shared, stateless factory instance. create() always returns
 * that instance, and get() builds a new RatingService on each call.
 */
package com.welvenor.reinvent24sata.feed.service;

import dagger.internal.Factory;

public final class RatingService_Factory implements Factory<RatingService> {
  private static final RatingService_Factory INSTANCE = new RatingService_Factory();

  @Override
  public RatingService get() {
    return newInstance();
  }

  public static RatingService_Factory create() {
    return INSTANCE;
  }

  public static RatingService newInstance() {
    return new RatingService();
  }
}
