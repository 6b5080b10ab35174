/*
 * Turns TrackerModule's midasTracker method into a Dagger Factory for MidasTracker. get resolves
 * the network service and background context providers, calls the module method with them and
 * rejects a null result. The static midasTracker method does the same call and check for a caller
 * that already holds the module and both arguments. create stores the module and the providers for
 * the graph.
 */
package com.welvenor.base.tracking;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.base.tracking.trackers.MidasTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_MidasTrackerFactory implements Factory<MidasTracker> {
  /**
   * The module object itself is stored because midasTracker is called as an instance method on it.
   */
  private final TrackerModule module;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public TrackerModule_MidasTrackerFactory(
      TrackerModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public MidasTracker get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get never hands back null. The module method runs again on every get call, and
    // nothing is cached here.
    return Preconditions.checkNotNull(
        module.midasTracker(networkServiceProvider.get(), backgroundContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackerModule_MidasTrackerFactory create(
      TrackerModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new TrackerModule_MidasTrackerFactory(
        module, networkServiceProvider, backgroundContextProvider);
  }

  /** Proxies {@link TrackerModule#midasTracker(NetworkService, BackgroundContext)}. */
  public static MidasTracker midasTracker(
      TrackerModule instance, NetworkService networkService, BackgroundContext backgroundContext) {
    // Applies the same null rejection as get, so both paths enforce the non-null rule on the
    // module method.
    return Preconditions.checkNotNull(
        instance.midasTracker(networkService, backgroundContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
