/*
 * Creates MostReadViewModelMapper objects for Dagger from three providers: a RecyclerView
 * RecycledViewPool, a Dictionary and AppDisplayMetrics. create stores the providers in a new
 * factory. get resolves them and calls newInstance, which forwards them to the mapper constructor.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostReadViewModelMapper_Factory implements Factory<MostReadViewModelMapper> {
  /**
   * Mappers share one RecycledViewPool only if this provider returns the same instance on each
   * get.
   */
  private final Provider<RecycledViewPool> sharedRecyclerPoolProvider;

  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<AppDisplayMetrics> appDisplayMetricsProvider;

  public MostReadViewModelMapper_Factory(Provider<RecycledViewPool> sharedRecyclerPoolProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<AppDisplayMetrics> appDisplayMetricsProvider) {
    this.sharedRecyclerPoolProvider = sharedRecyclerPoolProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.appDisplayMetricsProvider = appDisplayMetricsProvider;
  }

  @Override
  public MostReadViewModelMapper get() {
    // All three providers are queried again on each call, in pool, dictionary, metrics order, so
    // every call produces a fresh mapper.
    return newInstance(sharedRecyclerPoolProvider.get(), dictionaryProvider.get(), appDisplayMetricsProvider.get());
  }

  public static MostReadViewModelMapper_Factory create(
      Provider<RecycledViewPool> sharedRecyclerPoolProvider,
      Provider<Dictionary> dictionaryProvider,
      Provider<AppDisplayMetrics> appDisplayMetricsProvider) {
    return new MostReadViewModelMapper_Factory(sharedRecyclerPoolProvider, dictionaryProvider, appDisplayMetricsProvider);
  }

  /**
   * Skips the providers for callers that already hold the three values.
   */
  public static MostReadViewModelMapper newInstance(RecycledViewPool sharedRecyclerPool,
      Dictionary dictionary, AppDisplayMetrics appDisplayMetrics) {
    return new MostReadViewModelMapper(sharedRecyclerPool, dictionary, appDisplayMetrics);
  }
}
