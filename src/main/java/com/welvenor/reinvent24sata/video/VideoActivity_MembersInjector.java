/*
 * Fills the injectable fields of a VideoActivity after it has been constructed. injectMembers
 * first gives the base activity a lazily resolved touch event interceptor, then assigns a video
 * player taken from its provider. Both providers are stored once at construction and read again on
 * every injectMembers call, so each injected activity gets whatever the providers return at that
 * moment.
 */
package com.welvenor.reinvent24sata.video;

import com.welvenor.android.common.view.BaseActivity_MembersInjector;
import com.welvenor.android.common.view.TouchEventInterceptor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector
    implements MembersInjector<VideoActivity> {
  private final Provider<TouchEventInterceptor> touchEventInterceptorProvider;

  private final Provider<VideoPlayer> videoPlayerProvider;

  public VideoActivity_MembersInjector(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider,
      Provider<VideoPlayer> videoPlayerProvider) {
    this.touchEventInterceptorProvider = touchEventInterceptorProvider;
    this.videoPlayerProvider = videoPlayerProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider,
      Provider<VideoPlayer> videoPlayerProvider) {
    return new VideoActivity_MembersInjector(touchEventInterceptorProvider, videoPlayerProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // DoubleCheck.lazy wraps the provider so the interceptor is not created until it is first
    // requested, and later reads of that Lazy return the same instance.
    BaseActivity_MembersInjector.injectTouchEventInterceptor(
        instance, DoubleCheck.lazy(touchEventInterceptorProvider));
    injectVideoPlayer(instance, videoPlayerProvider.get());
  }

  /**
   * Being static, this lets a caller assign a player it has already resolved, without going
   * through the provider.
   */
  public static void injectVideoPlayer(VideoActivity instance, VideoPlayer videoPlayer) {
    instance.videoPlayer = videoPlayer;
  }
}
