/*
 * Supplies OfferItemViewModelMapper objects to Dagger from a FeedType and an AppDisplayMetrics.
 * get() resolves both providers and hands them to newInstance, which calls the constructor;
 * create() and newInstance() are the static routes for providers and for ready objects.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferItemViewModelMapper_Factory implements Factory<OfferItemViewModelMapper> {
  private final Provider<FeedType> feedTypeProvider;

  private final Provider<AppDisplayMetrics> appDisplayMetricsProvider;

  public OfferItemViewModelMapper_Factory(Provider<FeedType> feedTypeProvider,
      Provider<AppDisplayMetrics> appDisplayMetricsProvider) {
    this.feedTypeProvider = feedTypeProvider;
    this.appDisplayMetricsProvider = appDisplayMetricsProvider;
  }

  @Override
  public OfferItemViewModelMapper get() {
    // Each call builds a separate mapper and reads the FeedType afresh from its provider, so the
    // feed type a mapper receives depends on that provider's binding.
    return newInstance(feedTypeProvider.get(), appDisplayMetricsProvider.get());
  }

  public static OfferItemViewModelMapper_Factory create(Provider<FeedType> feedTypeProvider,
      Provider<AppDisplayMetrics> appDisplayMetricsProvider) {
    return new OfferItemViewModelMapper_Factory(feedTypeProvider, appDisplayMetricsProvider);
  }

  public static OfferItemViewModelMapper newInstance(FeedType feedType,
      AppDisplayMetrics appDisplayMetrics) {
    return new OfferItemViewModelMapper(feedType, appDisplayMetrics);
  }
}
