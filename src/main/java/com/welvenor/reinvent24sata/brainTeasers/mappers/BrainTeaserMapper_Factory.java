/*
 * Produces BrainTeaserMapper objects, which need no dependencies, from one stateless factory
 * shared through INSTANCE.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers;

import dagger.internal.Factory;

public final class BrainTeaserMapper_Factory implements Factory<BrainTeaserMapper> {
  private static final BrainTeaserMapper_Factory INSTANCE = new BrainTeaserMapper_Factory();

  @Override
  public BrainTeaserMapper get() {
    return newInstance();
  }

  public static BrainTeaserMapper_Factory create() {
    // Returns the same factory every time, but its get still builds a new mapper on each call.
    return INSTANCE;
  }

  public static BrainTeaserMapper newInstance() {
    return new BrainTeaserMapper();
  }
}
