/*
 * Supplies CardClassMapper instances through one shared, stateless factory, and get() builds a new
 * mapper on every call.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class CardClassMapper_Factory implements Factory<CardClassMapper> {
  private static final CardClassMapper_Factory INSTANCE = new CardClassMapper_Factory();

  @Override
  public CardClassMapper get() {
    return newInstance();
  }

  public static CardClassMapper_Factory create() {
    // Returns the same INSTANCE every time, because the factory has no providers that could
    // differ.
    return INSTANCE;
  }

  public static CardClassMapper newInstance() {
    return new CardClassMapper();
  }
}
