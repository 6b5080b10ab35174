/*
 * Supplies ClusterItemViewModelMapper objects that need no dependencies. create returns one shared
 * factory with no fields, and each get or newInstance call builds a new mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

public final class ClusterItemViewModelMapper_Factory implements Factory<ClusterItemViewModelMapper> {
  private static final ClusterItemViewModelMapper_Factory INSTANCE = new ClusterItemViewModelMapper_Factory();

  @Override
  public ClusterItemViewModelMapper get() {
    return new ClusterItemViewModelMapper();
  }

  public static ClusterItemViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static ClusterItemViewModelMapper newInstance() {
    return new ClusterItemViewModelMapper();
  }
}
