/*
 * Derives the FeedType binding from the FeedFragment that is itself provided to this graph. The
 * fragment goes to FeedModule.feedType, and a null result is rejected.
 * FeedModule_DfpTargettingFactory and FeedModule_FeedParamsFactory both take this feed type as an
 * input.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.view.FeedFragment;
import com.welvenor.reinvent24sata.feed.view.FeedType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Requests the fragment from its provider each time get() runs, so the feed type is recomputed on
 * every call.
 */
public final class FeedModule_FeedTypeFactory implements Factory<FeedType> {
  private final FeedModule module;

  private final Provider<FeedFragment> feedFragmentProvider;

  public FeedModule_FeedTypeFactory(FeedModule module,
      Provider<FeedFragment> feedFragmentProvider) {
    this.module = module;
    this.feedFragmentProvider = feedFragmentProvider;
  }

  @Override
  public FeedType get() {
    return feedType(module, feedFragmentProvider.get());
  }

  public static FeedModule_FeedTypeFactory create(FeedModule module,
      Provider<FeedFragment> feedFragmentProvider) {
    return new FeedModule_FeedTypeFactory(module, feedFragmentProvider);
  }

  /**
   * Throws a NullPointerException with the given message when the module cannot give a feed type
   * for the fragment.
   */
  public static FeedType feedType(FeedModule instance, FeedFragment feedFragment) {
    return Preconditions.checkNotNull(instance.feedType(feedFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
