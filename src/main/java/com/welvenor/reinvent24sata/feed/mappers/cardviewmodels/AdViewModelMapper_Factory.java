/*
 * Supplies AdViewModelMapper objects, which need no dependencies, so the factory holds no state
 * and one shared static copy serves every caller of create.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewModelMapper_Factory implements Factory<AdViewModelMapper> {
  private static final AdViewModelMapper_Factory INSTANCE = new AdViewModelMapper_Factory();

  @Override
  public AdViewModelMapper get() {
    return newInstance();
  }

  public static AdViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static AdViewModelMapper newInstance() {
    return new AdViewModelMapper();
  }
}
