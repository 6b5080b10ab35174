/*
 * Supplies PieceBundleMapper instances, which need no dependencies.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import dagger.internal.Factory;

public final class PieceBundleMapper_Factory implements Factory<PieceBundleMapper> {
  @Override
  public PieceBundleMapper get() {
    // Each call constructs a new PieceBundleMapper; only the factory itself is shared.
    return newInstance();
  }

  public static PieceBundleMapper_Factory create() {
    // The factory holds no state, so a single instance serves every caller; it is created when the
    // holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static PieceBundleMapper newInstance() {
    return new PieceBundleMapper();
  }

  private static final class InstanceHolder {
    private static final PieceBundleMapper_Factory INSTANCE = new PieceBundleMapper_Factory();
  }
}
