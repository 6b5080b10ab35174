/*
 * Sets the tracker field of an existing VideoPlayer, reading the provider anew on each
 * injectMembers call.
 */
package com.welvenor.reinvent24sata.video;

import com.welvenor.base.tracking.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayer_MembersInjector implements MembersInjector<VideoPlayer> {
  private final Provider<Tracker> trackerProvider;

  public VideoPlayer_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VideoPlayer> create(Provider<Tracker> trackerProvider) {
    return new VideoPlayer_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(VideoPlayer instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * VideoPlayer_Factory.get calls this right after construction, so both paths assign the field
   * the same way.
   */
  public static void injectTracker(VideoPlayer instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
