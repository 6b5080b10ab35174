/*
 * Serves PremiumLabelMapper objects, which need no dependencies, through one shared factory
 * returned by every create call, and get and newInstance each construct a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class PremiumLabelMapper_Factory implements Factory<PremiumLabelMapper> {
  @Override
  public PremiumLabelMapper get() {
    return newInstance();
  }

  public static PremiumLabelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumLabelMapper newInstance() {
    return new PremiumLabelMapper();
  }

  private static final class InstanceHolder {
    private static final PremiumLabelMapper_Factory INSTANCE = new PremiumLabelMapper_Factory();
  }
}
