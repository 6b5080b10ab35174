/*
 * Builds the FetchBreakingNewsTicker use case from a background coroutine context and a
 * FeedRepository. FetchEmbedVideo_Factory takes the same pair of types.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBreakingNewsTicker_Factory implements Factory<FetchBreakingNewsTicker> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public FetchBreakingNewsTicker_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FetchBreakingNewsTicker get() {
    // Both providers are read on every call, context first. This factory caches nothing, so each
    // call yields a separate use case object.
    return newInstance(backgroundContextProvider.get(), feedRepositoryProvider.get());
  }

  public static FetchBreakingNewsTicker_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FetchBreakingNewsTicker_Factory(backgroundContextProvider, feedRepositoryProvider);
  }

  public static FetchBreakingNewsTicker newInstance(BackgroundContext backgroundContext,
      FeedRepository feedRepository) {
    // Direct constructor call with already resolved dependencies, in the context-then-repository
    // order the constructor expects.
    return new FetchBreakingNewsTicker(backgroundContext, feedRepository);
  }
}
