/*
 * Builds the feed's ScreenVideosController by resolving a VideoPlayer and the Android
 * ConnectivityManager from their providers and passing both to the module's videosController
 * method. The static videosController method makes that call and rejects a null result, so get()
 * and direct callers go through the same check.
 */
package com.welvenor.reinvent24sata.feed.di;

import android.net.ConnectivityManager;

import com.welvenor.reinvent24sata.video.ScreenVideosController;
import com.welvenor.reinvent24sata.video.VideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_VideosControllerFactory implements Factory<ScreenVideosController> {
  private final FeedModule module;

  private final Provider<VideoPlayer> videoPlayerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public FeedModule_VideosControllerFactory(FeedModule module,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.videoPlayerProvider = videoPlayerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ScreenVideosController get() {
    // VideoPlayer is resolved before ConnectivityManager because Java evaluates arguments left to
    // right; both are fetched again on every call.
    return videosController(module, videoPlayerProvider.get(), connectivityManagerProvider.get());
  }

  public static FeedModule_VideosControllerFactory create(FeedModule module,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new FeedModule_VideosControllerFactory(module, videoPlayerProvider, connectivityManagerProvider);
  }

  public static ScreenVideosController videosController(FeedModule instance,
      VideoPlayer videoPlayer, ConnectivityManager connectivityManager) {
    // A null from the module throws a NullPointerException with this message at this point, so it
    // is not handed on to the caller.
    return Preconditions.checkNotNull(instance.videosController(videoPlayer, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
