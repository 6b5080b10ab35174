/*
 * Turns TrackerModule's tracker method into a Factory for Tracker, passing it a Context, lazy
 * handles to the UserSessionManager and the PianoUserService, and a MidasTracker. get resolves the
 * context and the MidasTracker eagerly, but wraps the other two providers in DoubleCheck.lazy, so
 * those services are requested only if the module code calls get on the Lazy. Both get and the
 * static tracker method reject a null result with a NullPointerException.
 */
package com.welvenor.base.tracking;

import android.content.Context;

import com.welvenor.base.tracking.trackers.MidasTracker;
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;
import com.welvenor.reinvent24sata.profile.service.PianoUserService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_TrackerFactory implements Factory<Tracker> {
  private final TrackerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PianoUserService> pianoUserServiceProvider;

  /**
   * Unlike the two lazily wrapped services, the MidasTracker is resolved in get before the module
   * method runs.
   */
  private final Provider<MidasTracker> midasTrackerProvider;

  public TrackerModule_TrackerFactory(
      TrackerModule module,
      Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PianoUserService> pianoUserServiceProvider,
      Provider<MidasTracker> midasTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.pianoUserServiceProvider = pianoUserServiceProvider;
    this.midasTrackerProvider = midasTrackerProvider;
  }

  @Override
  public Tracker get() {
    return Preconditions.checkNotNull(
        module.tracker(
            contextProvider.get(),
            DoubleCheck.lazy(userSessionManagerProvider),
            DoubleCheck.lazy(pianoUserServiceProvider),
            midasTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackerModule_TrackerFactory create(
      TrackerModule module,
      Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PianoUserService> pianoUserServiceProvider,
      Provider<MidasTracker> midasTrackerProvider) {
    return new TrackerModule_TrackerFactory(
        module,
        contextProvider,
        userSessionManagerProvider,
        pianoUserServiceProvider,
        midasTrackerProvider);
  }

  /** Proxies {@link TrackerModule#tracker(Context, Lazy, Lazy, MidasTracker)}. */
  public static Tracker tracker(
      TrackerModule instance,
      Context context,
      Lazy<UserSessionManager> userSessionManagerLazy,
      Lazy<PianoUserService> pianoUserServiceLazy,
      MidasTracker midasTracker) {
    return Preconditions.checkNotNull(
        instance.tracker(context, userSessionManagerLazy, pianoUserServiceLazy, midasTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
