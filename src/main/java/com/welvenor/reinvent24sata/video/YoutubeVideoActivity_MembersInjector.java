/*
 * Fills the injectable fields of a YoutubeVideoActivity after it has been constructed.
 * injectMembers gives the base activity a lazily resolved touch event interceptor and then assigns
 * a tracker from its provider. It has the same shape as the VideoActivity injector, with a tracker
 * in place of the video player. Both providers are read again on every call.
 */
package com.welvenor.reinvent24sata.video;

import com.welvenor.android.common.view.BaseActivity_MembersInjector;
import com.welvenor.android.common.view.TouchEventInterceptor;
import com.welvenor.base.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class YoutubeVideoActivity_MembersInjector
    implements MembersInjector<YoutubeVideoActivity> {
  private final Provider<TouchEventInterceptor> touchEventInterceptorProvider;

  private final Provider<Tracker> trackerProvider;

  public YoutubeVideoActivity_MembersInjector(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider,
      Provider<Tracker> trackerProvider) {
    this.touchEventInterceptorProvider = touchEventInterceptorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<YoutubeVideoActivity> create(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider,
      Provider<Tracker> trackerProvider) {
    return new YoutubeVideoActivity_MembersInjector(touchEventInterceptorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(YoutubeVideoActivity instance) {
    // The Lazy delays creating the interceptor until the activity first asks for it and then keeps
    // that instance. The tracker below, by contrast, is resolved immediately.
    BaseActivity_MembersInjector.injectTouchEventInterceptor(
        instance, DoubleCheck.lazy(touchEventInterceptorProvider));
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static, so a caller holding an already resolved tracker can set the field directly.
   */
  public static void injectTracker(YoutubeVideoActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
