/*
 * Builds VideoPlayer instances in two steps. The context, session manager and dictionary providers
 * feed the constructor, and then the tracker is assigned as a field through
 * VideoPlayer_MembersInjector. get performs both steps, while newInstance only runs the
 * constructor and leaves the tracker for the caller to set. The constructor and create only store
 * the four providers.
 */
package com.welvenor.reinvent24sata.video;

import android.content.Context;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayer_Factory implements Factory<VideoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<Tracker> trackerProvider;

  public VideoPlayer_Factory(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider, Provider<Dictionary> dictionaryProvider,
      Provider<Tracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VideoPlayer get() {
    // Every get call resolves all providers again, so any reuse of instances comes from the
    // providers, not from this factory.
    VideoPlayer instance = new VideoPlayer(contextProvider.get(), userSessionManagerProvider.get(),
        dictionaryProvider.get());
    // The tracker is a field rather than a constructor argument, so it can only be assigned after
    // the instance exists.
    VideoPlayer_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  public static VideoPlayer_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider, Provider<Dictionary> dictionaryProvider,
      Provider<Tracker> trackerProvider) {
    return new VideoPlayer_Factory(contextProvider, userSessionManagerProvider, dictionaryProvider,
        trackerProvider);
  }

  /** Proxies {@link VideoPlayer#VideoPlayer(Context, UserSessionManager, Dictionary)}. */
  public static VideoPlayer newInstance(Context context, UserSessionManager userSessionManager,
      Dictionary dictionary) {
    return new VideoPlayer(context, userSessionManager, dictionary);
  }
}
