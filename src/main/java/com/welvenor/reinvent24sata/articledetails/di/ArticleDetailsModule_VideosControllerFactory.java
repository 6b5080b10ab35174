/*
 * Builds the ScreenVideosController for the article-details screen by resolving a VideoPlayer and
 * a ConnectivityManager and passing both to the module's videosController method. Both providers
 * are read on every get(), the player first, and the module's result is checked for null before it
 * is returned. create() and the constructor only store references, so no dependency is resolved
 * until get() runs.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import android.net.ConnectivityManager;

import com.welvenor.reinvent24sata.video.ScreenVideosController;
import com.welvenor.reinvent24sata.video.VideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_VideosControllerFactory implements Factory<ScreenVideosController> {
  private final ArticleDetailsModule module;

  private final Provider<VideoPlayer> videoPlayerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ArticleDetailsModule_VideosControllerFactory(ArticleDetailsModule module,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.videoPlayerProvider = videoPlayerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ScreenVideosController get() {
    return videosController(module, videoPlayerProvider.get(), connectivityManagerProvider.get());
  }

  public static ArticleDetailsModule_VideosControllerFactory create(ArticleDetailsModule module,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ArticleDetailsModule_VideosControllerFactory(module, videoPlayerProvider, connectivityManagerProvider);
  }

  public static ScreenVideosController videosController(ArticleDetailsModule instance,
      VideoPlayer videoPlayer, ConnectivityManager connectivityManager) {
    // A null controller from the module triggers a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.videosController(videoPlayer, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
