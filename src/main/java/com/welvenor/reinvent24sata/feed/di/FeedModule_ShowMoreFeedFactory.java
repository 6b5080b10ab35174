/*
 * Supplies ShowMoreFeed objects by fetching a ShowNextFeedPage from its provider and passing it to
 * the module's showMoreFeed method, which must not return null.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.usecase.ShowMoreFeed;
import com.welvenor.reinvent24sata.feed.usecase.ShowNextFeedPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ShowMoreFeedFactory implements Factory<ShowMoreFeed> {
  private final FeedModule module;

  private final Provider<ShowNextFeedPage> showNextFeedPageProvider;

  public FeedModule_ShowMoreFeedFactory(FeedModule module,
      Provider<ShowNextFeedPage> showNextFeedPageProvider) {
    this.module = module;
    this.showNextFeedPageProvider = showNextFeedPageProvider;
  }

  @Override
  public ShowMoreFeed get() {
    // The provider is asked again on every call; whether that yields a new or a shared
    // ShowNextFeedPage depends on how its binding is set up.
    return showMoreFeed(module, showNextFeedPageProvider.get());
  }

  public static FeedModule_ShowMoreFeedFactory create(FeedModule module,
      Provider<ShowNextFeedPage> showNextFeedPageProvider) {
    return new FeedModule_ShowMoreFeedFactory(module, showNextFeedPageProvider);
  }

  public static ShowMoreFeed showMoreFeed(FeedModule instance,
      ShowNextFeedPage showNextFeedPage) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.showMoreFeed(showNextFeedPage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
