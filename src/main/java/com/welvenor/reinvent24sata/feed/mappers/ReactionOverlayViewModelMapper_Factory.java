/*
 * Creates ReactionOverlayViewModelMapper objects from AppDisplayMetrics and a
 * CommentReactionOverlayViewModelMapper taken from the comment list feature. Both come through
 * providers that get resolves afresh on every call before handing them to newInstance, the only
 * place the constructor is called.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.android.common.utils.AppDisplayMetrics;
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionOverlayViewModelMapper_Factory implements Factory<ReactionOverlayViewModelMapper> {
  private final Provider<AppDisplayMetrics> appDisplayMetricsProvider;

  /**
   * Supplies the CommentReactionOverlayViewModelMapper that is passed second to the constructor,
   * after the display metrics.
   */
  private final Provider<CommentReactionOverlayViewModelMapper> commentReactionsMapperProvider;

  public ReactionOverlayViewModelMapper_Factory(
      Provider<AppDisplayMetrics> appDisplayMetricsProvider,
      Provider<CommentReactionOverlayViewModelMapper> commentReactionsMapperProvider) {
    this.appDisplayMetricsProvider = appDisplayMetricsProvider;
    this.commentReactionsMapperProvider = commentReactionsMapperProvider;
  }

  @Override
  public ReactionOverlayViewModelMapper get() {
    // Display metrics are resolved first, and each call returns a new mapper even when the
    // providers hand back the same collaborators.
    return newInstance(appDisplayMetricsProvider.get(), commentReactionsMapperProvider.get());
  }

  public static ReactionOverlayViewModelMapper_Factory create(
      Provider<AppDisplayMetrics> appDisplayMetricsProvider,
      Provider<CommentReactionOverlayViewModelMapper> commentReactionsMapperProvider) {
    return new ReactionOverlayViewModelMapper_Factory(appDisplayMetricsProvider, commentReactionsMapperProvider);
  }

  public static ReactionOverlayViewModelMapper newInstance(AppDisplayMetrics appDisplayMetrics,
      CommentReactionOverlayViewModelMapper commentReactionsMapper) {
    return new ReactionOverlayViewModelMapper(appDisplayMetrics, commentReactionsMapper);
  }
}
