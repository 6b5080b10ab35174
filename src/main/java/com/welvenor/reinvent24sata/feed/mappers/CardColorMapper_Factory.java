/*
 * Dagger factory for CardColorMapper with no dependencies: create() hands out the single shared
 * INSTANCE, and each get() constructs a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class CardColorMapper_Factory implements Factory<CardColorMapper> {
  private static final CardColorMapper_Factory INSTANCE = new CardColorMapper_Factory();

  @Override
  public CardColorMapper get() {
    return newInstance();
  }

  public static CardColorMapper_Factory create() {
    return INSTANCE;
  }

  public static CardColorMapper newInstance() {
    return new CardColorMapper();
  }
}
