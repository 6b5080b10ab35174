/*
 * Supplies KeywordsMapper, which needs no dependencies. create always returns the one shared
 * factory held in INSTANCE, while get and newInstance construct a new KeywordsMapper on each call.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper;

import dagger.internal.Factory;

public final class KeywordsMapper_Factory implements Factory<KeywordsMapper> {
  private static final KeywordsMapper_Factory INSTANCE = new KeywordsMapper_Factory();

  @Override
  public KeywordsMapper get() {
    return newInstance();
  }

  public static KeywordsMapper_Factory create() {
    return INSTANCE;
  }

  public static KeywordsMapper newInstance() {
    return new KeywordsMapper();
  }
}
