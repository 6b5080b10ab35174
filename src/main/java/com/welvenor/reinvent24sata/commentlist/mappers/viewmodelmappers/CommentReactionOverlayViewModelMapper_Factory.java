/*
 * Supplies CommentReactionOverlayViewModelMapper with the AppDisplayMetrics it needs: the factory
 * keeps a provider of metrics, and each get() fetches a value and passes it to newInstance, which
 * calls the mapper's constructor.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers;

import com.welvenor.android.common.utils.AppDisplayMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentReactionOverlayViewModelMapper_Factory implements Factory<CommentReactionOverlayViewModelMapper> {
  private final Provider<AppDisplayMetrics> appDisplayMetricsProvider;

  public CommentReactionOverlayViewModelMapper_Factory(
      Provider<AppDisplayMetrics> appDisplayMetricsProvider) {
    this.appDisplayMetricsProvider = appDisplayMetricsProvider;
  }

  @Override
  public CommentReactionOverlayViewModelMapper get() {
    // Metrics are read when get() runs, not when the factory is built, so a mapper created later
    // receives whatever instance the provider returns then.
    return newInstance(appDisplayMetricsProvider.get());
  }

  public static CommentReactionOverlayViewModelMapper_Factory create(
      Provider<AppDisplayMetrics> appDisplayMetricsProvider) {
    return new CommentReactionOverlayViewModelMapper_Factory(appDisplayMetricsProvider);
  }

  public static CommentReactionOverlayViewModelMapper newInstance(
      AppDisplayMetrics appDisplayMetrics) {
    return new CommentReactionOverlayViewModelMapper(appDisplayMetrics);
  }
}
