/*
 * Builds TrackerGateway objects from a collection of trackers obtained through one Provider. Each
 * get call asks the provider for the collection again and passes it unchanged to a new gateway,
 * and newInstance does the same with a collection the caller already has.
 */
package com.welvenor.base.tracking;

import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

public final class TrackerGateway_Factory implements Factory<TrackerGateway> {
  /**
   * The wildcard element type allows a collection of any Tracker subtype. An empty collection is
   * passed through like any other.
   */
  private final Provider<Collection<? extends Tracker>> trackersProvider;

  public TrackerGateway_Factory(Provider<Collection<? extends Tracker>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public TrackerGateway get() {
    return new TrackerGateway(trackersProvider.get());
  }

  public static TrackerGateway_Factory create(
      Provider<Collection<? extends Tracker>> trackersProvider) {
    return new TrackerGateway_Factory(trackersProvider);
  }

  /** Proxies {@link TrackerGateway#TrackerGateway(Collection)}. */
  public static TrackerGateway newInstance(Collection<? extends Tracker> trackers) {
    return new TrackerGateway(trackers);
  }
}
