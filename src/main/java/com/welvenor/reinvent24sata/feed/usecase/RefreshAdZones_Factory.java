/*
 * Builds RefreshAdZones objects for Dagger's object graph. The constructor stores three providers,
 * and each get() call pulls one value from each provider in turn and passes them to newInstance,
 * which calls the RefreshAdZones constructor. The static create and newInstance let callers either
 * wrap providers or construct directly from ready values.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.entities.FeedParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAdZones_Factory implements Factory<RefreshAdZones> {
  private final Provider<FetchAdZones> fetchAdZonesProvider;

  private final Provider<FeedParams> initialParamsProvider;

  private final Provider<BackgroundContext> backgroundContextProvider;

  public RefreshAdZones_Factory(Provider<FetchAdZones> fetchAdZonesProvider,
      Provider<FeedParams> initialParamsProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    this.fetchAdZonesProvider = fetchAdZonesProvider;
    this.initialParamsProvider = initialParamsProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public RefreshAdZones get() {
    // Providers are queried afresh on every get(), so each call returns a new RefreshAdZones, and
    // the three arguments follow the constructor's parameter order.
    return newInstance(fetchAdZonesProvider.get(), initialParamsProvider.get(), backgroundContextProvider.get());
  }

  public static RefreshAdZones_Factory create(Provider<FetchAdZones> fetchAdZonesProvider,
      Provider<FeedParams> initialParamsProvider,
      Provider<BackgroundContext> backgroundContextProvider) {
    return new RefreshAdZones_Factory(fetchAdZonesProvider, initialParamsProvider, backgroundContextProvider);
  }

  public static RefreshAdZones newInstance(FetchAdZones fetchAdZones, FeedParams initialParams,
      BackgroundContext backgroundContext) {
    return new RefreshAdZones(fetchAdZones, initialParams, backgroundContext);
  }
}
