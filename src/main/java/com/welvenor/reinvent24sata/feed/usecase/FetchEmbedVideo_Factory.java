/*
 * Builds the FetchEmbedVideo use case, pairing a background coroutine context with a
 * FeedRepository. The factory keeps only the two providers and no other state, so it can be
 * created once and asked for use cases repeatedly.
 */
package com.welvenor.reinvent24sata.feed.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.feed.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchEmbedVideo_Factory implements Factory<FetchEmbedVideo> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public FetchEmbedVideo_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FetchEmbedVideo get() {
    // Resolves the context and then the repository at call time, and wraps them in a new
    // FetchEmbedVideo.
    return newInstance(backgroundContextProvider.get(), feedRepositoryProvider.get());
  }

  public static FetchEmbedVideo_Factory create(Provider<BackgroundContext> backgroundContextProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FetchEmbedVideo_Factory(backgroundContextProvider, feedRepositoryProvider);
  }

  public static FetchEmbedVideo newInstance(BackgroundContext backgroundContext,
      FeedRepository feedRepository) {
    // Skips the providers for callers that already hold both dependencies.
    return new FetchEmbedVideo(backgroundContext, feedRepository);
  }
}
