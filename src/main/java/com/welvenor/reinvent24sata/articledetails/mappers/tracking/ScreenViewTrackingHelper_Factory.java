/*
 * Supplies ScreenViewTrackingHelper objects to Dagger through one shared factory that holds no
 * state; each get call builds a fresh helper via newInstance, because the helper's constructor
 * takes no arguments.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.tracking;

import dagger.internal.Factory;

public final class ScreenViewTrackingHelper_Factory implements Factory<ScreenViewTrackingHelper> {
  private static final ScreenViewTrackingHelper_Factory INSTANCE = new ScreenViewTrackingHelper_Factory();

  @Override
  public ScreenViewTrackingHelper get() {
    return newInstance();
  }

  public static ScreenViewTrackingHelper_Factory create() {
    return INSTANCE;
  }

  public static ScreenViewTrackingHelper newInstance() {
    return new ScreenViewTrackingHelper();
  }
}
