/*
 * Supplies RandomJokeService through a single shared factory, since the service needs no
 * dependencies. Each get() call constructs a new service rather than reusing one.
 */
package com.welvenor.reinvent24sata.feed.service;

import dagger.internal.Factory;

public final class RandomJokeService_Factory implements Factory<RandomJokeService> {
  private static final RandomJokeService_Factory INSTANCE = new RandomJokeService_Factory();

  @Override
  public RandomJokeService get() {
    return newInstance();
  }

  public static RandomJokeService_Factory create() {
    return INSTANCE;
  }

  public static RandomJokeService newInstance() {
    return new RandomJokeService();
  }
}
